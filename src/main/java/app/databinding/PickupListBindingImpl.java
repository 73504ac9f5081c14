/*
 * Concrete binding for the pickup list layout. mapBindings fills a nine-slot array from the
 * inflated tree, and the private constructor casts the slots into the superclass fields, with the
 * toolbar include in slot 1. invalidateAll, hasPendingBindings and executeBindings each also
 * forward to the included toolbar binding, so it is invalidated, checked and rebound together with
 * this one. No variables or observed fields are declared, so a rebind changes none of this
 * layout's own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomTextView;

import app.binding.ToolbarWithElevationBinding;
import app.res.LayoutIds;
import app.resources.AppIds;

public class PickupListBindingImpl extends AbstractPickupListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the toolbar include at 1 directly under the root (setIncludes
        // index 0), and seven id-mapped views at 2 through 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_with_elevation"},
            new int[] {1},
            new int[] {LayoutIds.layout_toolbar_with_elevation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppIds.tvPickup, 2);
        sViewsWithIds.put(AppIds.llPackage, 3);
        sViewsWithIds.put(AppIds.tvRentalPackage, 4);
        sViewsWithIds.put(AppIds.progressBar, 5);
        sViewsWithIds.put(AppIds.tvCancellationMessage, 6);
        sViewsWithIds.put(AppIds.rvCabs, 7);
        sViewsWithIds.put(AppIds.btnContinue, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public PickupListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PickupListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives the superclass one observer entry. Slots follow the
        // superclass parameter order, e.g. slot 8 (btnContinue) first and slot 4 (tvRentalPackage)
        // last.
        super(bindingComponent, root, 1
            , (CustomButton) bindings[8]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[7]
            , (ToolbarWithElevationBinding) bindings[1]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the mapping tag on the root so setRootTag can store this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit only, with bit 0 left to the single local field. The toolbar is
                // invalidated too before requestRebind schedules the pass.
                mDirtyFlags = 0b10L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar also counts, even when this binding's flags are zero.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the contained toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
