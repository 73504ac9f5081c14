/*
 * Holds references to the views of a payment-method screen, so screen code can read and update
 * them without searching the view tree. A concrete subclass locates the views and passes them to
 * the protected constructor, which assigns each final field once. The fields cover trip details
 * (amount, times, locations, seats, stops), a cash row, a wallet list with its own progress bar,
 * and a card list with its own progress bar and an add-payment entry. The class declares no data
 * variables, so nothing here changes view content by itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomTextView;

/**
 * Abstract so that the subclass decides how the views are found; callers can type against this
 * class and use the public fields directly.
 */
public abstract class PaymentMethodsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnContinue;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final LinearLayout llCards;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final ProgressBar pbCreditCardProgress;

  @NonNull
  public final ProgressBar pbWalletProgress;

  /**
   * Although it is named walletLayout, the subclass fills this field from the view registered
   * under the relWallet ID.
   */
  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final CustomTextView tvAddPaymentMethod;

  @NonNull
  public final CustomTextView tvAmount;

  @NonNull
  public final CustomTextView tvBottom;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvDistance;

  @NonNull
  public final CustomTextView tvDropOffLocation;

  @NonNull
  public final CustomTextView tvNextRideTime;

  @NonNull
  public final CustomTextView tvNumberPlate;

  @NonNull
  public final CustomTextView tvPickUpLocation;

  @NonNull
  public final CustomTextView tvReachByTime;

  @NonNull
  public final CustomTextView tvSeats;

  @NonNull
  public final CustomTextView tvServiceType;

  @NonNull
  public final CustomTextView tvStops;

  @NonNull
  public final CustomTextView tvTimeAMPM;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The views arrive in a fixed parameter order that is not the layout order. Many parameters
   * share the type CustomTextView, so passing two of them in swapped slots still compiles but
   * wires the wrong views to the fields.
   */
  protected PaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnContinue, AppCompatImageView ivBack, ImageView ivDone, LinearLayout llCards,
      LinearLayout llCash, ProgressBar pbCreditCardProgress, ProgressBar pbWalletProgress,
      LinearLayout walletLayout, RecyclerView rvPayment, RecyclerView rvWallet,
      CustomTextView tvAddPaymentMethod, CustomTextView tvAmount, CustomTextView tvBottom,
      CustomTextView tvDate, CustomTextView tvDistance, CustomTextView tvDropOffLocation,
      CustomTextView tvNextRideTime, CustomTextView tvNumberPlate, CustomTextView tvPickUpLocation,
      CustomTextView tvReachByTime, CustomTextView tvSeats, CustomTextView tvServiceType,
      CustomTextView tvStops, CustomTextView tvTimeAMPM, CustomTextView tvTitle) {
    // The base class is set up first, with the root view and the count of observed local fields,
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.llCards = llCards;
    this.llCash = llCash;
    this.pbCreditCardProgress = pbCreditCardProgress;
    this.pbWalletProgress = pbWalletProgress;
    this.walletLayout = walletLayout;
    this.rvPayment = rvPayment;
    this.rvWallet = rvWallet;
    this.tvAddPaymentMethod = tvAddPaymentMethod;
    this.tvAmount = tvAmount;
    this.tvBottom = tvBottom;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDropOffLocation = tvDropOffLocation;
    this.tvNextRideTime = tvNextRideTime;
    this.tvNumberPlate = tvNumberPlate;
    this.tvPickUpLocation = tvPickUpLocation;
    this.tvReachByTime = tvReachByTime;
    this.tvSeats = tvSeats;
    this.tvServiceType = tvServiceType;
    this.tvStops = tvStops;
    this.tvTimeAMPM = tvTimeAMPM;
    this.tvTitle = tvTitle;
  }
}
