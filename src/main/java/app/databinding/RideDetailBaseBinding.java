/*
 * Keeps the views of a ride detail screen as public final fields, filled once by the constructor
 * from views a subclass looks up. These cover the route card and address bar, the car type and
 * fare texts, the payment and promo views, the trip type switch, notes and the request button,
 * plus a nested toolbar binding. Three extra fields are not parameters but are assigned from other
 * arguments, so they hold the same view objects as existing fields. The toolbar is registered as a
 * contained binding so its rebind requests go through this one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.binding.ToolbarWithElevationBinding;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomTextView;

public abstract class RideDetailBaseBinding extends ViewDataBinding {

    public final CustomButton btnRequestCab;
    public final CardView cardWhereTo;
    public final ToolbarWithElevationBinding includedToolbar;
    public final RelativeLayout includedAddressBar;
    public final AppCompatImageView ivInfo;
    public final ImageView ivTripTypeIcon;
    public final LinearLayout llPayment;
    public final SwitchCompat switchTripType;
    public final CustomTextView tvAddPaymentMethod;
    public final CustomTextView tvAppliedPromoCode;
    public final CustomTextView tvBookingFee;
    public final CustomTextView tvCancellationMessage;
    public final CustomTextView tvCapacity;
    public final CustomTextView tvCarType;
    public final CustomTextView tvCarTypeLabel;
    public final CustomTextView tvDestinationLocation;
    public final CustomTextView tvEstFareLabel;
    public final CustomTextView tvFare;
    public final CustomTextView tvLuggage;
    public final CustomTextView tvNotes;
    public final CustomTextView tvSourceLocation;
    public final CustomTextView tvTripType;
    /**
     * Not a constructor parameter, and it holds the same view as tvCarTypeLabel.
     */
    public final CustomTextView tvPaymentMethod;
    /**
     * Holds the same view object as tvAddPaymentMethod.
     */
    public final CustomTextView applyPromoCodeView;
    /**
     * Holds the same view object as tvCarTypeLabel, and so as tvPaymentMethod. Text set through
     * any of the three names shows under all three.
     */
    public final CustomTextView promoCodeAppliedText;

    /**
     * Parameters are positional, and swapping two CustomTextView arguments still compiles, so
     * subclasses must keep this exact order.
     */
    protected RideDetailBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CustomButton btnRequestCab
        , CardView cardWhereTo
        , ToolbarWithElevationBinding includedToolbar
        , AppCompatImageView ivInfo
        , ImageView ivTripTypeIcon
        , LinearLayout llPayment
        , RelativeLayout includedAddressBar
        , SwitchCompat switchTripType
        , CustomTextView tvAddPaymentMethod
        , CustomTextView tvAppliedPromoCode
        , CustomTextView tvBookingFee
        , CustomTextView tvCancellationMessage
        , CustomTextView tvCapacity
        , CustomTextView tvCarType
        , CustomTextView tvCarTypeLabel
        , CustomTextView tvDestinationLocation
        , CustomTextView tvEstFareLabel
        , CustomTextView tvFare
        , CustomTextView tvLuggage
        , CustomTextView tvNotes
        , CustomTextView tvSourceLocation
        , CustomTextView tvTripType
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnRequestCab = btnRequestCab;
        this.cardWhereTo = cardWhereTo;
        this.includedToolbar = includedToolbar;
        // Runs after the field is set because it passes that field.
        setContainedBinding(this.includedToolbar);
        this.ivInfo = ivInfo;
        this.ivTripTypeIcon = ivTripTypeIcon;
        this.llPayment = llPayment;
        this.includedAddressBar = includedAddressBar;
        this.switchTripType = switchTripType;
        this.tvAddPaymentMethod = tvAddPaymentMethod;
        this.tvAppliedPromoCode = tvAppliedPromoCode;
        this.tvBookingFee = tvBookingFee;
        this.tvCancellationMessage = tvCancellationMessage;
        this.tvCapacity = tvCapacity;
        this.tvCarType = tvCarType;
        this.tvCarTypeLabel = tvCarTypeLabel;
        this.tvDestinationLocation = tvDestinationLocation;
        this.tvEstFareLabel = tvEstFareLabel;
        this.tvFare = tvFare;
        this.tvLuggage = tvLuggage;
        this.tvNotes = tvNotes;
        this.tvSourceLocation = tvSourceLocation;
        this.tvTripType = tvTripType;
        // The rental confirm screen reads the promo row and its applied line under these names.
        this.tvPaymentMethod = tvCarTypeLabel;
        this.applyPromoCodeView = tvAddPaymentMethod;
        this.promoCodeAppliedText = tvCarTypeLabel;
    }

}
