/*
 * Connects the booking-details layout to the view fields declared in RideInfoBinding. The static
 * table gives each view id a slot. mapBindings then fills a 19-entry array from the inflated tree,
 * and the private constructor casts each slot into the matching superclass parameter. After that,
 * the root's layout tag is cleared, this binding is attached to the root, and invalidateAll
 * schedules the first pass. The layout has no variables and no observed fields, so executeBindings
 * only takes and clears the dirty mask, and setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.resources.AppIds;

import com.telteren.core.widget.CustomTextView;

public class BookingDetailsBinding extends RideInfoBinding  {

    /**
     * The layout has no include tags, so no included-layout table is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;
    static {
        // Maps view ids to array slots 1 through 18. Slot 0 belongs to the root view, which is why
        // the array size passed to mapBindings is 19 (18 ids plus the root).
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppIds.tvNavigate, 1);
        viewIdMap.put(AppIds.llTop, 2);
        viewIdMap.put(AppIds.tvNextRideTime, 3);
        viewIdMap.put(AppIds.tvTimeAMPM, 4);
        viewIdMap.put(AppIds.tvServiceType, 5);
        viewIdMap.put(AppIds.tvNumberPlate, 6);
        viewIdMap.put(AppIds.tvDistance, 7);
        viewIdMap.put(AppIds.tvReachByTime, 8);
        viewIdMap.put(AppIds.viewPickupLine, 9);
        viewIdMap.put(AppIds.tvPickUpLocation, 10);
        viewIdMap.put(AppIds.llDropOffLocation, 11);
        viewIdMap.put(AppIds.tvDropOffLocation, 12);
        viewIdMap.put(AppIds.tvDate, 13);
        viewIdMap.put(AppIds.tvSeats, 14);
        viewIdMap.put(AppIds.tvAmount, 15);
        viewIdMap.put(AppIds.tvAmountLabel, 16);
        viewIdMap.put(AppIds.ivQR, 17);
        viewIdMap.put(AppIds.tvCancelBooking, 18);
    }

    // dirty-bit mask of pending bindings
    private long dirtyFlags = -1L;

    public BookingDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree once and places each view whose id is in
        // viewIdMap at its mapped slot. The result is handed straight to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));

    }

    private BookingDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow RideInfoBinding's parameter order, not slot order. For example, ivQR is
        // mapped to slot 17, passed second, and stored as qrImage. The 0 means no observable local
        // fields are reserved, and each cast must match the widget class used in the layout or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[17]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[2]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[16]
                , (CustomTextView) bindings[18]
                , (CustomTextView) bindings[13]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[12]
                , (CustomTextView) bindings[1]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[14]
                , (CustomTextView) bindings[5]
                , (CustomTextView) bindings[4]
                ,(View) bindings[9]
        );

        // Removes the layout tag on the root view now that mapping is done with it.
        rootLayout.setTag(null);

        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);

        // Runs last, after every field is assigned, because the rebind it requests may touch those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields reserved, bit 0 alone serves as the full-rebind flag.
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            // A non-zero mask means invalidateAll has run since the last executeBindings. The
            // initial value of -1 also counts as pending.
            if (dirtyFlags != 0) {

                return true;
            }
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {

            // Reading and resetting under the same lock as invalidateAll means an invalidation
            // arriving during this pass sets the mask again instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }
}
