/*
 * Holds the views of a ride-details screen as final public fields, including two nested bindings:
 * a driver card and a payment summary. A subclass maps the views and passes them in. The
 * constructor stores each one and registers both nested bindings as contained bindings of this
 * one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomTextView;

public abstract class RideDetailsBinding extends ViewDataBinding {
  public final ImageView avatar;

  public final CustomButton cancelButton;

  public final CardView card;

  public final ImageView carIcon;

  public final CustomTextView dateText;

  /**
   * This is a nested binding, not a view; the constructor registers it as a child.
   */
  public final AbstractRideStatusBinding driverCard;

  public final LinearLayout detailsLayout;

  public final CustomTextView fareText;

  public final FloatingActionButton fab;

  public final CustomButton confirmButton;

  public final ToolbarBaseBinding paymentSummary;

  public final ImageView starIcon;

  public final ImageView shareIcon;

  public final CustomTextView statusText;

  public final CustomTextView timeText;

  protected RideDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton cancelButton, CustomButton confirmButton, CardView card,
      AbstractRideStatusBinding driverCard, ImageView avatar, ImageView carIcon,
      FloatingActionButton fab, ImageView starIcon, ImageView shareIcon, LinearLayout detailsLayout,
      ToolbarBaseBinding paymentSummary, CustomTextView fareText, CustomTextView timeText,
      CustomTextView dateText, CustomTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.card = card;
    this.driverCard = driverCard;
    setContainedBinding(this.driverCard);
    this.avatar = avatar;
    this.carIcon = carIcon;
    this.fab = fab;
    this.starIcon = starIcon;
    this.shareIcon = shareIcon;
    this.detailsLayout = detailsLayout;
    this.paymentSummary = paymentSummary;
    // Registration comes after the field is assigned, so the registered object is the same one
    // callers later read from paymentSummary.
    setContainedBinding(this.paymentSummary);
    this.fareText = fareText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.statusText = statusText;
  }
}
