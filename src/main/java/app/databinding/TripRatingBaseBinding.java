/*
 * Holds typed references to a trip rating screen's views: the root LinearLayout, the date,
 * payment, fare, cab type, duration and distance texts, a pickup icon with its time and location
 * texts, the driver's image, name and ratings texts, a rating bar and a done button. A subclass
 * finds each view in the inflated layout and passes it through the constructor in its exact
 * parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomTextView;

public abstract class TripRatingBaseBinding extends ViewDataBinding {

  /**
   * The root view is a public field here, so TripRatingBinding clears its tag through this field
   * instead of keeping a private copy.
   */
  public final LinearLayout rootLayout;

  public final CustomButton doneButton;

  public final AppCompatImageView driverImage;

  public final AppCompatImageView pickupIcon;

  public final AppCompatRatingBar ratingBar;

  public final CustomTextView cabTypeText;

  public final CustomTextView dateTimeText;

  public final CustomTextView distanceText;

  public final CustomTextView driverNameText;

  public final CustomTextView durationText;

  public final CustomTextView fareText;

  public final CustomTextView paymentText;

  public final CustomTextView pickUpLocationText;

  public final CustomTextView ratingsText;

  public final CustomTextView timePickUpText;

  /**
   * Ten of the fifteen views share the CustomTextView type, so swapping two of those arguments
   * still compiles and runs but binds each field to the other's view.
   */
  protected TripRatingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, CustomButton doneButton, AppCompatImageView driverImage,
      AppCompatImageView pickupIcon, AppCompatRatingBar ratingBar, CustomTextView cabTypeText,
      CustomTextView dateTimeText, CustomTextView distanceText, CustomTextView driverNameText,
      CustomTextView durationText, CustomTextView fareText, CustomTextView paymentText,
      CustomTextView pickUpLocationText, CustomTextView ratingsText,
      CustomTextView timePickUpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.doneButton = doneButton;
    this.driverImage = driverImage;
    this.pickupIcon = pickupIcon;
    this.ratingBar = ratingBar;
    this.cabTypeText = cabTypeText;
    this.dateTimeText = dateTimeText;
    this.distanceText = distanceText;
    this.driverNameText = driverNameText;
    this.durationText = durationText;
    this.fareText = fareText;
    this.paymentText = paymentText;
    this.pickUpLocationText = pickUpLocationText;
    this.ratingsText = ratingsText;
    this.timePickUpText = timePickUpText;
  }
}
