/*
 * Base binding for a ride review and receipt screen with a rating bar, a review input, driver and
 * close images, a fare row and several text lines. A subclass passes thirteen views, and the
 * constructor fills thirteen fields from them directly. It then sets three more fields as second
 * names for views already passed, so tvPaymentMode, rideTypeView and tvTapToPay are the same
 * objects as doneButtonView, dateView and titleView. Changing one of these views through either
 * name changes what the other name shows.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextView;

public abstract class AbstractReviewBinding extends ViewDataBinding {
    public final CustomTextView doneButtonView;
    public final CustomEditText reviewEditText;
    public final ImageView driverImage;
    public final AppCompatImageView closeImage;
    public final LinearLayout reviewLayout;
    public final AppCompatRatingBar ratingBar;
    public final TextInputLayout reviewInputLayout;
    public final CustomTextView dateView;
    public final CustomTextView howRideView;
    public final CustomTextView paymentView;
    public final CustomTextView corporateFareView;
    public final CustomTextView titleView;
    public final CustomTextView tvPaymentMode;
    public final CustomTextView rideTypeView;
    public final View dividerView;
    public final CustomTextView tvTapToPay;

    /**
     * The parameter list is in a different order from the field list, with corporateFareView
     * coming before dateView, paymentView and howRideView, so a subclass must follow this order
     * and not the declarations.
     */
    protected AbstractReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomTextView doneButtonView
            , CustomEditText reviewEditText
            , ImageView driverImage
            , AppCompatImageView closeImage
            , LinearLayout reviewLayout
            , AppCompatRatingBar ratingBar
            , TextInputLayout reviewInputLayout
            , CustomTextView corporateFareView
            , CustomTextView dateView
            , CustomTextView paymentView
            , CustomTextView howRideView
            , CustomTextView titleView
            , View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButtonView = doneButtonView;
        this.reviewEditText = reviewEditText;
        this.driverImage = driverImage;
        this.closeImage = closeImage;
        this.reviewLayout = reviewLayout;
        this.ratingBar = ratingBar;
        this.reviewInputLayout = reviewInputLayout;
        this.dateView = dateView;
        this.howRideView = howRideView;
        this.paymentView = paymentView;
        this.corporateFareView = corporateFareView;
        this.titleView = titleView;
        // The screens read these under other names: the payment line, the ride type line shown
        // for type 3, and the Done button that reads "Tap to pay" until a card ride is paid.
        this.tvPaymentMode = doneButtonView;
        this.dividerView = dividerView;
        this.rideTypeView = dateView;
        this.tvTapToPay = titleView;
    }
}
