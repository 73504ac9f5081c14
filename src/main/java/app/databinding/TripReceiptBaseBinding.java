/*
 * Holds typed references to a trip receipt screen's views: driver, rating, fare and pickup views
 * like those of TripRatingBaseBinding, plus corporate fare, drop-off location and time, a pickup
 * line view, a ride type text and a tap-to-pay text. A subclass finds each view and passes it
 * through the constructor, whose order must match exactly since most parameters share the
 * CustomTextView type. Two fields are second names for other views: vehicleText is the same object
 * as cabTypeText, and paymentMode the same as paymentText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomTextView;

public abstract class TripReceiptBaseBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public final CustomButton doneButton;

  public final AppCompatImageView driverImage;

  /**
   * Typed as ImageView, not AppCompatImageView as in TripRatingBaseBinding, so any ImageView in
   * the layout can fill it.
   */
  public final ImageView pickupIcon;

  public final AppCompatRatingBar ratingBar;

  public final CustomTextView cabTypeText;
  public final CustomTextView vehicleText;

  public final CustomTextView corporateFareText;

  public final CustomTextView dateTimeText;

  public final CustomTextView distanceText;

  public final CustomTextView driverNameText;

  public final CustomTextView dropOffText;

  public final CustomTextView durationText;

  public final CustomTextView fareText;

  public final CustomTextView paymentText;
  public final CustomTextView paymentMode;

  public final CustomTextView pickUpText;

  public final CustomTextView ratingsText;

  public final CustomTextView dropOffTimeText;

  public final CustomTextView pickUpTimeText;

  /**
   * Declared as a plain View, so the layout may use any view type for this line without a cast
   * failing.
   */
  public final View pickupLine;
  public final CustomTextView tapToPayText;
  public final CustomTextView rideTypeView;

  protected TripReceiptBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, CustomButton doneButton, AppCompatImageView driverImage,
      ImageView pickupIcon, AppCompatRatingBar ratingBar, CustomTextView cabTypeText,
      CustomTextView corporateFareText, CustomTextView dateTimeText, CustomTextView distanceText,
      CustomTextView driverNameText, CustomTextView dropOffText, CustomTextView durationText,
      CustomTextView fareText, CustomTextView paymentText, CustomTextView pickUpText,
      CustomTextView ratingsText, CustomTextView dropOffTimeText, CustomTextView pickUpTimeText,
      View pickupLine, CustomTextView rideTypeView, CustomTextView tapToPayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.doneButton = doneButton;
    this.driverImage = driverImage;
    this.pickupIcon = pickupIcon;
    this.ratingBar = ratingBar;
    this.cabTypeText = cabTypeText;
    // vehicleText gets no parameter of its own; it reuses the cab type view, so changes through
    // either field show on the same widget.
    this.vehicleText = cabTypeText;
    this.corporateFareText = corporateFareText;
    this.dateTimeText = dateTimeText;
    this.distanceText = distanceText;
    this.driverNameText = driverNameText;
    this.dropOffText = dropOffText;
    this.durationText = durationText;
    this.fareText = fareText;
    this.paymentText = paymentText;
    // Same pattern: paymentMode and paymentText point at one view.
    this.paymentMode = paymentText;
    this.pickUpText = pickUpText;
    this.ratingsText = ratingsText;
    this.dropOffTimeText = dropOffTimeText;
    this.pickUpTimeText = pickUpTimeText;
    this.pickupLine = pickupLine;
    this.rideTypeView = rideTypeView;
    this.tapToPayText = tapToPayText;
  }
}
