/*
 * Holds final references to the views of a ride or booking information layout: fourteen text
 * views, a QR image, four layout containers and a divider view. Subclasses cast the mapped views
 * and pass them in constructor order. The constructor stores each one, giving the drop-off layout
 * two field names. No binding logic lives here, and screens use the public fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class RideInfoBinding extends ViewDataBinding {

    public final CustomTextView amountView;
    public final CustomTextView amountLabelView;
    public final CustomTextView cancelBookingView;
    public final CustomTextView dateView;
    public final CustomTextView distanceView;
    public final CustomTextView dropOffView;
    public final CustomTextView navigateView;
    public final CustomTextView nextRideTimeView;
    public final CustomTextView numberPlateView;
    public final CustomTextView pickUpView;
    public final CustomTextView reachByTimeView;
    public final CustomTextView seatsView;
    public final CustomTextView serviceTypeView;
    public final CustomTextView timeAmPmView;

    public final ImageView qrImage;

    /**
     * dropOffLayout and dropoffContainer hold the same LinearLayout instance, so changes made
     * through either name affect one view.
     */
    public final LinearLayout dropOffLayout;
    public final LinearLayout dropoffContainer;
    public final LinearLayout rootLayout;
    public final LinearLayout topLayout;

    /**
     * Typed as a plain View because the constructor accepts any view for this slot.
     */
    public final View pickupLineView;

    /**
     * Parameter order differs from field order: the layouts and QR image come first, then the text
     * views, then pickupLineView. Subclasses must pass views by position, since swapped text views
     * still compile.
     */
    protected RideInfoBinding(Object bindingComponent, View root, int localFieldId,
                              LinearLayout rootLayout,
                              ImageView qrImage,
                              LinearLayout dropOffLayout,
                              LinearLayout topLayout,
                              CustomTextView amountView,
                              CustomTextView amountLabelView,
                              CustomTextView cancelBookingView,
                              CustomTextView dateView,
                              CustomTextView distanceView,
                              CustomTextView dropOffView,
                              CustomTextView navigateView,
                              CustomTextView nextRideTimeView,
                              CustomTextView numberPlateView,
                              CustomTextView pickUpView,
                              CustomTextView reachByTimeView,
                              CustomTextView seatsView,
                              CustomTextView serviceTypeView,
                              CustomTextView timeAmPmView,
                              View pickupLineView) {

        // The base constructor must run before any field is set.
        super(bindingComponent, root, localFieldId);

        this.rootLayout = rootLayout;
        this.qrImage = qrImage;
        this.dropOffLayout = dropOffLayout;
        // Both fields are assigned from the one dropOffLayout argument.
        this.dropoffContainer = dropOffLayout;
        this.topLayout = topLayout;

        this.amountView = amountView;
        this.amountLabelView = amountLabelView;
        this.cancelBookingView = cancelBookingView;
        this.dateView = dateView;
        this.distanceView = distanceView;
        this.dropOffView = dropOffView;
        this.navigateView = navigateView;
        this.nextRideTimeView = nextRideTimeView;
        this.numberPlateView = numberPlateView;
        this.pickUpView = pickUpView;
        this.reachByTimeView = reachByTimeView;
        this.seatsView = seatsView;
        this.serviceTypeView = serviceTypeView;
        this.timeAmPmView = timeAmPmView;

        this.pickupLineView = pickupLineView;
    }
}
