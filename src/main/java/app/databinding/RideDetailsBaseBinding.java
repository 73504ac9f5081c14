/*
 * Stores references to the ride details screen's views: an action button, layout sections, a
 * scroll container, a header image, and text views for places, vehicle, ETA, OTP, status,
 * cancellation and booking charge. A subclass locates and casts the views and passes them to the
 * protected constructor. The constructor forwards its first three arguments to ViewDataBinding and
 * copies each view into the final field of the same name. No view is shared between fields and
 * nothing is registered as a child binding.
 */
package app.databinding;

import com.telteren.core.widget.CustomTextView;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class RideDetailsBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.telteren.core.widget.CustomButton actionButton;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final android.widget.LinearLayout fareLayout;
    @NonNull
    public final android.widget.LinearLayout promoLayout;
    @NonNull
    public final android.widget.LinearLayout paymentLayout;
    @NonNull
    public final android.widget.LinearLayout driverLayout;
    @NonNull
    public final android.widget.ScrollView scrollContent;
    @NonNull
    public final com.telteren.core.widget.CustomTextView sourceText;
    @NonNull
    public final com.telteren.core.widget.CustomTextView destinationText;
    @NonNull
    public final com.telteren.core.widget.CustomTextView carTypeText;
    @NonNull
    public final com.telteren.core.widget.CustomTextView capacityText;
    @NonNull
    public final com.telteren.core.widget.CustomTextView luggageText;
    @NonNull
    public final com.telteren.core.widget.CustomTextView notesText;
    @NonNull
    public final com.telteren.core.widget.CustomTextView etaText;
    @NonNull
    public final com.telteren.core.widget.CustomTextView otpText;
    @NonNull
    public final com.telteren.core.widget.CustomTextView statusText;
    @NonNull
    public final com.telteren.core.widget.CustomTextView cancelText;
    public final CustomTextView tvBookingCharge;
  /**
   * Eleven of the parameters share the type CustomTextView and five share LinearLayout, so the
   * compiler cannot catch two of them passed out of order. The subclass's argument list has to
   * follow this sequence exactly.
   */
  protected RideDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.telteren.core.widget.CustomButton actionButton
    , android.widget.LinearLayout contentLayout
    , android.widget.ImageView headerImage
    , android.widget.LinearLayout fareLayout
    , android.widget.LinearLayout promoLayout
    , android.widget.LinearLayout paymentLayout
    , android.widget.LinearLayout driverLayout
    , android.widget.ScrollView scrollContent
    , com.telteren.core.widget.CustomTextView sourceText
    , com.telteren.core.widget.CustomTextView destinationText
    , com.telteren.core.widget.CustomTextView carTypeText
    , com.telteren.core.widget.CustomTextView capacityText
    , com.telteren.core.widget.CustomTextView luggageText
    , com.telteren.core.widget.CustomTextView notesText
    , com.telteren.core.widget.CustomTextView etaText
    , com.telteren.core.widget.CustomTextView otpText
    , com.telteren.core.widget.CustomTextView statusText
    , com.telteren.core.widget.CustomTextView cancelText
  , CustomTextView tvBookingCharge) {
    // The superclass takes the binding component, root and local field count before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.headerImage = headerImage;
    this.fareLayout = fareLayout;
    this.promoLayout = promoLayout;
    this.paymentLayout = paymentLayout;
    this.driverLayout = driverLayout;
    this.scrollContent = scrollContent;
    this.sourceText = sourceText;
    this.destinationText = destinationText;
    this.carTypeText = carTypeText;
    this.capacityText = capacityText;
    this.luggageText = luggageText;
    this.notesText = notesText;
    this.etaText = etaText;
    this.otpText = otpText;
    this.statusText = statusText;
    this.cancelText = cancelText;
    this.tvBookingCharge = tvBookingCharge;
  }

}
