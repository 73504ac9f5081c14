/*
 * Connects the rental-package list layout. Its root at slot 0 includes a toolbar layout whose
 * binding sits at slot 1, and four view ids fill slots 2 to 5. The private constructor hands the
 * progress bar, list, toolbar binding and two text views to ProgressRecyclerBinding and keeps the
 * root LinearLayout privately. invalidateAll, hasPendingBindings and executeBindings each also act
 * on the nested toolbarBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.binding.ToolbarWithElevationBinding;
import app.resources.AppIds;

import com.telteren.core.widget.CustomTextView;

public class RentalPackageBinding extends ProgressRecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    static {
        // Sized to 6, matching the slot count given to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar include sits directly in the root at slot 0, and its binding fills slot 1.
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar_with_elevation"}, new int[]{1}, new int[]{LayoutIds.layout_toolbar_with_elevation});
        // tvPickup, pbProgress, rvRentalPackage and tvError take slots 2 to 5 in that order.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppIds.tvPickup, 2);
        viewIdMap.put(AppIds.pbProgress, 3);
        viewIdMap.put(AppIds.rvRentalPackage, 4);
        viewIdMap.put(AppIds.tvError, 5);

    }

    // dirty-bit mask of pending bindings
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public RentalPackageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));

    }

    private RentalPackageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot. The arguments follow the superclass parameters: for
        // example, pbProgress at slot 3 becomes progressBar, and tvPickup at slot 2 is passed last
        // as pickupView.
        super(bindingComponent, root, 1,
                (ProgressBar) bindings[3]
                , (RecyclerView) bindings[4]
                , (ToolbarWithElevationBinding) bindings[1]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[2]
        );
        // The root is held privately and its layout tag is cleared after mapping.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With bit 0 taken by the one local field slot, the full-rebind flag is value 2.
            dirtyFlags = 2;
        }

        // Invalidating the toolbar too means both layouts refresh on the next pass.
        this.toolbarBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (dirtyFlags != 0) {

                return true;
            }
        }

        // The binding is also pending when only the nested toolbar has work queued.
        if (this.toolbarBinding.hasPendingBindings()) {

            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Runs the toolbar's queued bindings after this binding's own mask is cleared.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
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
