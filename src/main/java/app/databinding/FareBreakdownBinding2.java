/*
 * Holds final references to the views of a fare breakdown layout: a close icon, a row layout for
 * extra charges, and sixteen text views. The text views cover trip fare, distance, time, tolls,
 * extra charges, tax, promo code, discount type and amount, payment mode, surge and total, and
 * four of them are label views. A subclass locates the views and passes all eighteen to the one
 * constructor. The parameter order follows the alphabetical order of the views' ids.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class FareBreakdownBinding2 extends ViewDataBinding {
  public final AppCompatImageView closeIcon;

  public final LinearLayout extraChargesLayout;

  public final CustomTextView discountAmountText;

  public final CustomTextView discountTypeText;

  public final CustomTextView distanceText;

  public final CustomTextView distanceLabel;

  public final CustomTextView extraChargesText;

  public final CustomTextView extraChargesLabel;

  public final CustomTextView paymentModeText;

  public final CustomTextView promoCodeText;

  public final CustomTextView surgeAppliedText;

  public final CustomTextView taxText;

  public final CustomTextView timeText;

  public final CustomTextView timeLabel;

  public final CustomTextView tollsAmountText;

  public final CustomTextView tollsAmountLabel;

  public final CustomTextView totalText;

  public final CustomTextView tripFareText;

  /**
   * Adjacent parameters share one type, so a swapped pair in the subclass's argument list would
   * still compile but would bind the wrong view to a field.
   */
  protected FareBreakdownBinding2(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView closeIcon, LinearLayout extraChargesLayout,
      CustomTextView discountAmountText, CustomTextView discountTypeText,
      CustomTextView distanceText, CustomTextView distanceLabel, CustomTextView extraChargesText,
      CustomTextView extraChargesLabel, CustomTextView paymentModeText,
      CustomTextView promoCodeText, CustomTextView surgeAppliedText, CustomTextView taxText,
      CustomTextView timeText, CustomTextView timeLabel, CustomTextView tollsAmountText,
      CustomTextView tollsAmountLabel, CustomTextView totalText, CustomTextView tripFareText) {
    super(bindingComponent, root, localFieldCount);
    this.closeIcon = closeIcon;
    this.extraChargesLayout = extraChargesLayout;
    this.discountAmountText = discountAmountText;
    this.discountTypeText = discountTypeText;
    this.distanceText = distanceText;
    this.distanceLabel = distanceLabel;
    this.extraChargesText = extraChargesText;
    this.extraChargesLabel = extraChargesLabel;
    this.paymentModeText = paymentModeText;
    this.promoCodeText = promoCodeText;
    this.surgeAppliedText = surgeAppliedText;
    this.taxText = taxText;
    this.timeText = timeText;
    this.timeLabel = timeLabel;
    this.tollsAmountText = tollsAmountText;
    this.tollsAmountLabel = tollsAmountLabel;
    this.totalText = totalText;
    this.tripFareText = tripFareText;
  }
}
