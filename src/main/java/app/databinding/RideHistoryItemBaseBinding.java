/*
 * Holds the views of a ride-history row as final public fields: a map image, a payment row, and
 * texts for car type, date, payment method, amount and a cancelled marker. The constructor takes
 * the map and the payment layout first, then the texts alphabetically by field name, and stores
 * each one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

public abstract class RideHistoryItemBaseBinding extends ViewDataBinding {
  public final CustomTextView amountText;

  public final CustomTextView carTypeText;

  public final CustomTextView cancelledText;

  public final CustomTextView dateText;

  public final ImageView map;

  public final CustomTextView paymentMethodText;

  public final LinearLayout paymentLayout;

  protected RideHistoryItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView map, LinearLayout paymentLayout, CustomTextView amountText,
      CustomTextView cancelledText, CustomTextView carTypeText, CustomTextView dateText,
      CustomTextView paymentMethodText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.paymentLayout = paymentLayout;
    this.amountText = amountText;
    this.cancelledText = cancelledText;
    this.carTypeText = carTypeText;
    this.dateText = dateText;
    this.paymentMethodText = paymentMethodText;
  }
}
