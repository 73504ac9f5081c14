/*
 * Holds the home screen's views and its included toolbar binding. The protected constructor stores
 * them once, for a subclass that finds and casts them. Several fields have no parameter of their
 * own and point at views passed for other fields, so writing through one name changes what the
 * other shows. Only the toolbar is a child binding, and it is registered with setContainedBinding
 * so it belongs to this binding.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatCheckBox;
import com.telteren.core.widget.CustomTextView;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class HomeBaseBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.telteren.core.widget.CustomTextView greetingText;
    /**
     * These two unannotated fields are both set from the greetingText argument, so the greeting
     * text, requestButton and btnRequestCab are one view object.
     */
    public final com.telteren.core.widget.CustomTextView requestButton;
    public final com.telteren.core.widget.CustomTextView btnRequestCab;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    /**
     * This is an included layout's binding rather than a view. The constructor registers it as
     * contained, so ViewDataBinding treats it as a child of this binding.
     */
    @NonNull
    public final ToolbarBaseBinding toolbarBinding;
    @NonNull
    public final android.widget.RelativeLayout rlContent;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView notificationIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView searchIcon;
    @NonNull
    public final android.widget.ImageView bannerImage;
    @NonNull
    public final android.widget.ImageView promoImage;
    @NonNull
    public final android.widget.LinearLayout topLayout;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.LinearLayout rideLayout;
    @NonNull
    public final android.widget.LinearLayout walletLayout;
    @NonNull
    public final android.widget.LinearLayout referLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Holds the same ProgressBar as progressBar, not a separate one. loadingBar below comes from
     * its own distinct argument.
     */
    public final android.widget.ProgressBar progressView;
    @NonNull
    public final android.widget.ProgressBar loadingBar;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat availabilitySwitch;
    /**
     * Same SwitchCompat as availabilitySwitch. A checked-change listener set through either name
     * replaces one set through the other.
     */
    public final androidx.appcompat.widget.SwitchCompat switchTripType;
    @NonNull
    public final com.telteren.core.widget.CustomTextView titleText;
    /**
     * Same view as titleText.
     */
    public final com.telteren.core.widget.CustomTextView tvAddPaymentMethod;
    @NonNull
    public final com.telteren.core.widget.CustomTextView subtitleText;
    @NonNull
    public final com.telteren.core.widget.CustomTextView fareText;
    @NonNull
    public final com.telteren.core.widget.CustomTextView distanceText;
    @NonNull
    public final com.telteren.core.widget.CustomTextView timeText;
    @NonNull
    public final com.telteren.core.widget.CustomTextView pickupText;
    @NonNull
    public final com.telteren.core.widget.CustomTextView dropText;
    @NonNull
    public final com.telteren.core.widget.CustomTextView statusText;
    @NonNull
    public final com.telteren.core.widget.CustomTextView etaText;
    /**
     * Same view as etaText, not a separate fare view.
     */
    public final com.telteren.core.widget.CustomTextView tvFare;
    @NonNull
    public final com.telteren.core.widget.CustomTextView priceText;
    @NonNull
    public final com.telteren.core.widget.CustomTextView promoText;
    @NonNull
    public final com.telteren.core.widget.CustomTextView helpText;
    @NonNull
    public final com.telteren.core.widget.CustomTextView footerText;
    /**
     * Same view as footerText.
     */
    public final com.telteren.core.widget.CustomTextView tvTripType;
    @NonNull
    public final View divider;
    /**
     * This field and tvVehicleTypeTag are filled from the last two constructor parameters. Those
     * parameters come in the order tvVehicleTypeTag then scheduleRideCheck, the reverse of the
     * field order.
     */
    public final AppCompatCheckBox scheduleRideCheck;
    public final CustomTextView tvVehicleTypeTag;
  /**
   * Argument order is what ties each view to its field. Same-typed CustomTextView parameters
   * passed out of place still compile and bind the wrong views.
   */
  protected HomeBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
    , com.telteren.core.widget.CustomTextView greetingText
    , androidx.cardview.widget.CardView cardView
    , ToolbarBaseBinding toolbarBinding
    , android.widget.RelativeLayout rlContent
    , android.widget.ImageView logoImage
    , com.google.android.material.floatingactionbutton.FloatingActionButton fabButton
    , androidx.appcompat.widget.AppCompatImageView notificationIcon
    , androidx.appcompat.widget.AppCompatImageView searchIcon
    , android.widget.ImageView bannerImage
    , android.widget.ImageView promoImage
    , android.widget.LinearLayout topLayout
    , android.widget.LinearLayout bottomLayout
    , android.widget.LinearLayout rideLayout
    , android.widget.LinearLayout walletLayout
    , android.widget.LinearLayout referLayout
    , android.widget.ProgressBar progressBar
    , android.widget.ProgressBar loadingBar
    , androidx.appcompat.widget.SwitchCompat availabilitySwitch
    , com.telteren.core.widget.CustomTextView titleText
    , com.telteren.core.widget.CustomTextView subtitleText
    , com.telteren.core.widget.CustomTextView fareText
    , com.telteren.core.widget.CustomTextView distanceText
    , com.telteren.core.widget.CustomTextView timeText
    , com.telteren.core.widget.CustomTextView pickupText
    , com.telteren.core.widget.CustomTextView dropText
    , com.telteren.core.widget.CustomTextView statusText
    , com.telteren.core.widget.CustomTextView etaText
    , com.telteren.core.widget.CustomTextView priceText
    , com.telteren.core.widget.CustomTextView promoText
    , com.telteren.core.widget.CustomTextView helpText
    , com.telteren.core.widget.CustomTextView footerText
    , View divider
  , CustomTextView tvVehicleTypeTag, AppCompatCheckBox scheduleRideCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greetingText = greetingText;
    this.requestButton = greetingText;
    this.btnRequestCab = greetingText;
    this.cardView = cardView;
    this.toolbarBinding = toolbarBinding;
    // setContainedBinding uses the field assigned on the line above, so it has to follow that
    // assignment.
    setContainedBinding(this.toolbarBinding);
    this.rlContent = rlContent;
    this.logoImage = logoImage;
    this.fabButton = fabButton;
    this.notificationIcon = notificationIcon;
    this.searchIcon = searchIcon;
    this.bannerImage = bannerImage;
    this.promoImage = promoImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.rideLayout = rideLayout;
    this.walletLayout = walletLayout;
    this.referLayout = referLayout;
    this.progressBar = progressBar;
    this.progressView = progressBar;
    this.loadingBar = loadingBar;
    this.availabilitySwitch = availabilitySwitch;
    this.switchTripType = availabilitySwitch;
    this.titleText = titleText;
    this.tvAddPaymentMethod = titleText;
    this.subtitleText = subtitleText;
    this.fareText = fareText;
    this.distanceText = distanceText;
    this.timeText = timeText;
    this.pickupText = pickupText;
    this.dropText = dropText;
    this.statusText = statusText;
    this.etaText = etaText;
    this.tvFare = etaText;
    this.priceText = priceText;
    this.promoText = promoText;
    this.helpText = helpText;
    this.footerText = footerText;
    this.tvTripType = footerText;
    this.divider = divider;
    this.tvVehicleTypeTag = tvVehicleTypeTag;
    this.scheduleRideCheck = scheduleRideCheck;
  }

}
