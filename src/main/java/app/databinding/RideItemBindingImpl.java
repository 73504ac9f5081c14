/*
 * Builds the binding for one ride entry. The static table gives twelve view ids slots 1 to 12,
 * mapBindings fills a 13-slot array with the root at 0, and the private constructor hands the
 * views to RideItemBinding in that class's parameter order. The binding has no variables; its one
 * dirty flag is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings,
 * each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;

import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomTextView;

public class RideItemBindingImpl extends RideItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indices read in the private constructor; for example
        // btnCancelRide maps to 11, and bindings[11] becomes cancelRideButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppIds.tvDate, 1);
        sViewsWithIds.put(AppIds.tvCabType, 2);
        sViewsWithIds.put(AppIds.linRight, 3);
        sViewsWithIds.put(AppIds.tvAmount, 4);
        sViewsWithIds.put(AppIds.tvAmountDollar, 5);
        sViewsWithIds.put(AppIds.iv_pickup, 6);
        sViewsWithIds.put(AppIds.viewPickupLine, 7);
        sViewsWithIds.put(AppIds.ivDropOff, 8);
        sViewsWithIds.put(AppIds.tvPickUpLocation, 9);
        sViewsWithIds.put(AppIds.tvDropOffLocation, 10);
        sViewsWithIds.put(AppIds.btnCancelRide, 11);
        sViewsWithIds.put(AppIds.btnEditTime, 12);
        }
    private final LinearLayout rideLayout;
    private long mDirtyFlags = -1L;

    public RideItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        }
    private RideItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in parent order, so the buttons from slots 11 and 12 come first and the pickup
        // line from slot 7 comes last.
        super(bindingComponent, root, 0
                ,(CustomButton) bindings[11]
                ,(CustomButton) bindings[12]
                ,(ImageView) bindings[8]
                ,(ImageView) bindings[6]
                ,(LinearLayout) bindings[3]
                ,(CustomTextView) bindings[4]
                ,(CustomTextView) bindings[5]
                ,(CustomTextView) bindings[2]
                ,(CustomTextView) bindings[1]
                ,(CustomTextView) bindings[10]
                ,(CustomTextView) bindings[9]
                ,(View) bindings[7]
        );
        // Slot 0 is the root LinearLayout, kept only by this class.
        this.rideLayout = (LinearLayout) bindings[0];
        this.rideLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first rebind.
        invalidateAll();
        }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
                }
        requestRebind();
        }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
                }
            }
        return false;
        }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag under the lock leaves hasPendingBindings false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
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
