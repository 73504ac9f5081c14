/*
 * Concrete binding for a ride status layout whose root LinearLayout is itself one of the
 * superclass fields, so no separate root field is kept. mapBindings fills a fourteen-slot array,
 * and the driver info layout, included inside the view at slot 1, lands at slot 2. invalidateAll,
 * hasPendingBindings and executeBindings forward to driverInfo, so the nested binding is
 * invalidated, checked and rebound together with this one. No variables or observed fields are
 * declared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;
import app.resources.AppLayouts;
import com.telteren.core.widget.CustomTextView;

public class RideStatusBindingImpl extends AbstractRideStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Include index 1 means the driver info include sits inside the view at slot 1
        // (linCabDetails), not under the root, and its binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_driver_info"},
            new int[] {2},
            new int[] {AppLayouts.layout_driver_info});
        sViewsWithIds = new SparseIntArray();
        // Slot 5 holds the view with id llTripInfo and is passed as linFareInfo. Slot 3 holds
        // tvOTP and becomes tvOtp.
        sViewsWithIds.put(AppIds.tvOTP, 3);
        sViewsWithIds.put(AppIds.tvRideStatus, 4);
        sViewsWithIds.put(AppIds.llTripInfo, 5);
        sViewsWithIds.put(AppIds.linDestination, 6);
        sViewsWithIds.put(AppIds.ivAddress, 7);
        sViewsWithIds.put(AppIds.tvDestinationLocation, 8);
        sViewsWithIds.put(AppIds.progressBarForTime, 9);
        sViewsWithIds.put(AppIds.ivPaymentType, 10);
        sViewsWithIds.put(AppIds.tvPaymentMode, 11);
        sViewsWithIds.put(AppIds.tvPromoCode, 12);
        sViewsWithIds.put(AppIds.tvFare, 13);
    }

    public RideStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RideStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as linRideActions, and slot 1 is passed as linCabDetails.
        // Neither is in the id map, so mapBindings finds them through their tags.
        super(bindingComponent, root, 1
            , (DriverInfoBinding) bindings[2]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (ProgressBar) bindings[9]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[4]
            );
        // Clears the binding tags on both tag-found views after mapping. setRootTag then tags the
        // root with this binding.
        this.linCabDetails.setTag(null);
        this.linRideActions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit, above bit 0, which is kept for the one local field.
                mDirtyFlags = 0b10L;
        }
        driverInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in driverInfo counts as pending for this binding as well.
        if (driverInfo.hasPendingBindings()) {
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
        // Runs the nested driver info binding's pending bindings within this pass.
        executeBindingsOn(driverInfo);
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
