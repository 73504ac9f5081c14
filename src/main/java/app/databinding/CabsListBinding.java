/*
 * Binds a layout made of a LinearLayout root and one RecyclerView, with no variables. mapBindings
 * fills a two-slot array, slot 0 for the root and slot 1 for the rvCabs id. The constructor passes
 * slot 1 to CabsListBaseBinding and keeps the root in a private field here instead of in the base.
 * A single dirty bit, set by invalidateAll and cleared by executeBindings, drives
 * hasPendingBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CabsListBinding extends app.databinding.CabsListBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.AppIds.rvCabs, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Holds -1 only until the constructor calls invalidateAll, which sets it to 0x1.
     */
    private long dirtyFlags = -1;

    public CabsListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 must equal the highest slot index in sViewsWithIds plus one. Adding an id at
        // slot 2 requires raising it to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CabsListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
