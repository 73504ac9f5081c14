/*
 * Abstract holder for a trip detail card: a QR image and thirteen text views for times, places,
 * vehicle, seats and amount. Each view is passed in by a subclass and stored unchanged. The class
 * declares no included bindings and binds no data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class TripDetailsBinding extends ViewDataBinding {
  /**
   * This is the one image among the fields; the rest are text views.
   */
  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final CustomTextView amountText;

  @NonNull
  public final CustomTextView amountLabelText;

  @NonNull
  public final CustomTextView dateText;

  @NonNull
  public final CustomTextView distanceText;

  @NonNull
  public final CustomTextView dropOffText;

  @NonNull
  public final CustomTextView nextRideTimeText;

  @NonNull
  public final CustomTextView numberPlateText;

  @NonNull
  public final CustomTextView okayText;

  @NonNull
  public final CustomTextView pickUpText;

  @NonNull
  public final CustomTextView reachByTimeText;

  @NonNull
  public final CustomTextView seatsText;

  @NonNull
  public final CustomTextView serviceTypeText;

  @NonNull
  public final CustomTextView timeAmPmText;

  /**
   * The parameters are the image and then thirteen text views. A subclass such as
   * RideSummaryBinding must reorder its mapped slots to fit. Same-typed arguments are told apart
   * only by position, so a misplaced one still compiles but fills the wrong field.
   */
  protected TripDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qrCode, CustomTextView amountText, CustomTextView amountLabelText,
      CustomTextView dateText, CustomTextView distanceText, CustomTextView dropOffText,
      CustomTextView nextRideTimeText, CustomTextView numberPlateText, CustomTextView okayText,
      CustomTextView pickUpText, CustomTextView reachByTimeText, CustomTextView seatsText,
      CustomTextView serviceTypeText, CustomTextView timeAmPmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCode = qrCode;
    this.amountText = amountText;
    this.amountLabelText = amountLabelText;
    this.dateText = dateText;
    this.distanceText = distanceText;
    this.dropOffText = dropOffText;
    this.nextRideTimeText = nextRideTimeText;
    this.numberPlateText = numberPlateText;
    this.okayText = okayText;
    this.pickUpText = pickUpText;
    this.reachByTimeText = reachByTimeText;
    this.seatsText = seatsText;
    this.serviceTypeText = serviceTypeText;
    this.timeAmPmText = timeAmPmText;
  }
}
