/*
 * Binds the refer screen, which includes a toolbar layout and declares no variables. mapBindings
 * fills five slots: the root LinearLayout at 0, the included toolbar binding at 1, and the
 * message, code and share views at 2, 3 and 4. The constructor reorders them into
 * ReferBaseBinding's parameter order. invalidateAll, hasPendingBindings and executeBindings keep
 * this binding's own dirty bit and the toolbar child's in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReferBinding extends app.databinding.ReferBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the include. Its binding goes into slot 1 and is cast to
        // ToolbarWithElevationBinding in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_with_elevation"},
            new int[] {1},
            new int[] {app.res.LayoutIds.layout_toolbar_with_elevation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources.AppIds.tvReferMessage, 2);
        sViewsWithIds.put(app.resources.AppIds.tvReferCode, 3);
        sViewsWithIds.put(app.resources.AppIds.btnShare, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public ReferBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReferBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 is the local field count, so invalidateAll uses 0x2 (1 << 1) for this binding's
        // own flag. Slots 4, 1, 3 and 2 follow the base parameter order btnShare, toolbar,
        // tvReferCode, tvReferMessage.
        super(bindingComponent, root, 1
            , (com.telteren.core.widget.CustomTextView) bindings[4]
            , (app.binding.ToolbarWithElevationBinding) bindings[1]
            , (com.telteren.core.widget.CustomTextView) bindings[3]
            , (com.telteren.core.widget.CustomTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The toolbar child is invalidated before this binding's rebind is requested, so both
        // refresh in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar child counts as pending for the whole screen, even when this
        // binding's own flag is clear.
        if (toolbar.hasPendingBindings()) {
            return true;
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
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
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
