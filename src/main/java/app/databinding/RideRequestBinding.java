/*
 * Binds the ride request screen: a root LinearLayout with a FrameLayout container that holds an
 * included transparent toolbar, plus thirty-three views found by id, all handed to
 * HomeBaseBinding2. The public constructor has mapBindings fill a 36-slot array. The private
 * constructor casts each slot and passes them in the base constructor's parameter order, which is
 * not slot order. The root and container stay in private fields. No variables exist, so the flags
 * only track a pending rebind, and every flag operation also reaches the toolbar through the
 * inherited toolbarBinding field.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telteren.core.widget.CustomTextView;

import app.resources.AppIds;
import app.resources.AppLayouts;

public class RideRequestBinding extends HomeBaseBinding2 {

    /**
     * 36 slots. Slots 0 and 1 are the untagged root and container, slot 2 is the included toolbar,
     * and slots 3 to 35 come from the id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes
        = new ViewDataBinding.IncludedLayouts(36);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The first argument 1 places the include inside the container in slot 1, not inside the
        // root, and its binding is stored in slot 2.
        sIncludes.setIncludes(1
            , new String[] {"layout_toolbar_transparent"}
            , new int[] {2}
            , new int[] {AppLayouts.layout_toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 35 are fixed here. Adding a view means raising the 36 passed both to
        // IncludedLayouts and to mapBindings, since the array is sized from that count.
        sViewsWithIds.put(AppIds.ivCurrentLoc, 3);
        sViewsWithIds.put(AppIds.cardWhereTo, 4);
        sViewsWithIds.put(AppIds.included_address_bar, 5);
        sViewsWithIds.put(AppIds.iv_pickup, 6);
        sViewsWithIds.put(AppIds.viewPickupLine, 7);
        sViewsWithIds.put(AppIds.progressBarForAddress, 8);
        sViewsWithIds.put(AppIds.tvSourceLocation, 9);
        sViewsWithIds.put(AppIds.tvDestinationLocation, 10);
        sViewsWithIds.put(AppIds.pbProgress, 11);
        sViewsWithIds.put(AppIds.llCabType, 12);
        sViewsWithIds.put(AppIds.ivCarIcon, 13);
        sViewsWithIds.put(AppIds.tvCarType, 14);
        sViewsWithIds.put(AppIds.llFare, 15);
        sViewsWithIds.put(AppIds.tvEstFareLabel, 16);
        sViewsWithIds.put(AppIds.tvFare, 17);
        sViewsWithIds.put(AppIds.ivInfo, 18);
        sViewsWithIds.put(AppIds.tvCapacity, 19);
        sViewsWithIds.put(AppIds.linLuggage, 20);
        sViewsWithIds.put(AppIds.tvLuggage, 21);
        sViewsWithIds.put(AppIds.tvBookingFee, 22);
        sViewsWithIds.put(AppIds.tvCancellationMessage, 23);
        sViewsWithIds.put(AppIds.ivTripTypeIcon, 24);
        sViewsWithIds.put(AppIds.linPayment, 25);
        sViewsWithIds.put(AppIds.tvAddPaymentMethod, 26);
        sViewsWithIds.put(AppIds.switchTripType, 27);
        sViewsWithIds.put(AppIds.tvTripType, 28);
        sViewsWithIds.put(AppIds.llAddPromoCode, 29);
        sViewsWithIds.put(AppIds.tvAppliedPromoCode, 30);
        sViewsWithIds.put(AppIds.tvNotes, 31);
        sViewsWithIds.put(AppIds.btnRequestCab, 32);
        sViewsWithIds.put(AppIds.ivScheduleRide, 33);
        // These two ids come from an R class rather than AppIds, and their views are passed last
        // to the base constructor.
        sViewsWithIds.put(com.dalrira.user.R.id.tvVehicleTypeTag, 34);
        sViewsWithIds.put(com.dalrira.user.R.id.scheduleRideCheck, 35);
    }

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;
    // views
    private final LinearLayout llRoot;
    private final FrameLayout flContainer;

    public RideRequestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private RideRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows HomeBaseBinding2: the first argument is slot 32, the second slot
        // 4 and the third the toolbar binding in slot 2. A new parameter there needs its slot
        // inserted at the same position here. Slot 2 is cast to ToolbarBaseBinding, so the
        // included layout must bind to that type.
        super(bindingComponent, root, 1
            , (CustomTextView) bindings[32]
            , (CardView) bindings[4]
            , (ToolbarBaseBinding) bindings[2]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[13]
            , (FloatingActionButton) bindings[3]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[6]
            , (ImageView) bindings[33]
            , (ImageView) bindings[24]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[15]
            , (ProgressBar) bindings[11]
            , (ProgressBar) bindings[8]
            , (SwitchCompat) bindings[27]
            , (CustomTextView) bindings[26]
            , (CustomTextView) bindings[30]
            , (CustomTextView) bindings[22]
            , (CustomTextView) bindings[23]
            , (CustomTextView) bindings[19]
            , (CustomTextView) bindings[14]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[16]
            , (CustomTextView) bindings[17]
            , (CustomTextView) bindings[21]
            , (CustomTextView) bindings[31]
            , (CustomTextView) bindings[9]
            , (CustomTextView) bindings[28]
            , (View) bindings[7]
                , (CustomTextView) bindings[34]
                , (AppCompatCheckBox) bindings[35]
                );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // The container gets slot 1 because it hosts the include, and its tag is cleared the same
        // way as the root's.
        this.flContainer = (FrameLayout) bindings[1];
        this.flContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the included toolbar's bindings in this pass through the inherited toolbarBinding
        // field.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Also invalidates the toolbar so a full rebind covers its views. Because this runs from
        // the constructor, the toolbar is invalidated before the first executeBindings.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar makes the whole screen report pending work even when this binding's
        // flags are 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable: it returns false for every id and stores nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so field changes are never acted on and false is returned.
        return false;
    }
}
