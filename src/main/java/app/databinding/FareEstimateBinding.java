/*
 * Binds the fare estimate screen. It includes a toolbar layout as its own child binding at slot 1,
 * plus ten text and container views resolved by id. The constructor fills a 12-slot array with
 * mapBindings and passes the views to ActivityFareBreakDownBinding in that class's parameter
 * order. Invalidation, pending checks and rebinding are forwarded to the toolbarLayout child
 * binding, so this screen counts as pending while either its own flag or the child's flag is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import app.binding.ToolbarWithElevationBinding;
import app.resources.AppIds;

import com.telteren.core.widget.CustomTextView;

public class FareEstimateBinding extends ActivityFareBreakDownBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has one include, set on the root at index 0: the layout named
        // layout_toolbar_with_elevation goes to slot 1. The table size of 12 matches the bindings
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
                ,new String[] {"layout_toolbar_with_elevation"}
                ,new int[] {1}
                ,new int[] {LayoutIds.layout_toolbar_with_elevation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppIds.tvMinimumFare, 2);
        sViewsWithIds.put(AppIds.tvMinimumFareDollar, 3);
        sViewsWithIds.put(AppIds.tvBaseFare, 4);
        sViewsWithIds.put(AppIds.tvPerKmFare, 5);
        sViewsWithIds.put(AppIds.tvPerKmFareDollar, 6);
        sViewsWithIds.put(AppIds.tvPerMinuteFare, 7);
        sViewsWithIds.put(AppIds.tvPerMinuteFareDollar, 8);
        sViewsWithIds.put(AppIds.llTaxes, 9);
        sViewsWithIds.put(AppIds.tvTotalFare, 10);
        sViewsWithIds.put(AppIds.tvTotalFareDollar, 11);
        }
    private final LinearLayout fareLayout;
    private long mDirtyFlags = -1L;

    public FareEstimateBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0, the included toolbar at 1, and the ids mapped to 2 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        }
    private FareEstimateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here, unlike the 0 passed by the sibling bindings, reserves one local field slot;
        // onFieldChange still ignores every field.
        super(bindingComponent, root, 1
                ,(ToolbarWithElevationBinding) bindings[1]
                ,(LinearLayout) bindings[9]
                ,(CustomTextView) bindings[4]
                ,(CustomTextView) bindings[2]
                ,(CustomTextView) bindings[3]
                ,(CustomTextView) bindings[5]
                ,(CustomTextView) bindings[6]
                ,(CustomTextView) bindings[7]
                ,(CustomTextView) bindings[8]
                ,(CustomTextView) bindings[10]
                ,(CustomTextView) bindings[11]
        );
        this.fareLayout = (LinearLayout) bindings[0];
        this.fareLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks this binding as pending.
                mDirtyFlags = 2;
                }
            // Invalidating the child as well makes the toolbar's views rebind along with this
            // screen.
            this.toolbarLayout.invalidateAll();
        requestRebind();
        }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
                }
            }
        // Pending work in the included toolbar also counts as pending for this screen.
        if (this.toolbarLayout.hasPendingBindings()) {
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
        // Runs the toolbar child's bindings as part of this screen's pass, after this binding's
        // own flag has been cleared.
        executeBindingsOn(this.toolbarLayout);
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
