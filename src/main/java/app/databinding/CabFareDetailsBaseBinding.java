/*
 * Holds direct references to the views of the cab fare details layout so callers can read and set
 * them without repeated lookups. A subclass finds each view, casts it, and passes it to the
 * protected constructor. The constructor hands the binding component, root view and local field
 * count to ViewDataBinding and copies every view into a final field. One field has no constructor
 * parameter of its own and reuses the view passed for another field, so those two names refer to
 * one object.
 */
package app.databinding;

import com.telteren.core.widget.CustomTextView;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class CabFareDetailsBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.telteren.core.widget.CustomTextView btnDone;
    @NonNull
    public final android.widget.FrameLayout flTax;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView ivCarIcon;
    @NonNull
    public final android.widget.LinearLayout linFare;
    @NonNull
    public final android.widget.LinearLayout llExtraPassengerCapacity;
    @NonNull
    public final android.widget.LinearLayout llExtraPassengerCharge;
    @NonNull
    public final android.widget.LinearLayout llExtraSurge;
    @NonNull
    public final android.widget.LinearLayout llFixFare;
    @NonNull
    public final android.widget.LinearLayout llRegularFare;
    @NonNull
    public final com.telteren.core.widget.CustomTextView tvFare;
    @NonNull
    public final com.telteren.core.widget.CustomTextView tvBookingFee;
    @NonNull
    public final com.telteren.core.widget.CustomTextView tvCapacity;
    @NonNull
    public final com.telteren.core.widget.CustomTextView tvCarType;
    @NonNull
    public final com.telteren.core.widget.CustomTextView tvDescription;
    @NonNull
    public final com.telteren.core.widget.CustomTextView tvDiscounts;
    @NonNull
    public final com.telteren.core.widget.CustomTextView tvExtraPassengerCapacity;
    @NonNull
    public final com.telteren.core.widget.CustomTextView tvExtraPassengerCharge;
    @NonNull
    public final com.telteren.core.widget.CustomTextView tvExtraSurgePrice;
    @NonNull
    public final com.telteren.core.widget.CustomTextView tvFareAmount;
    @NonNull
    public final com.telteren.core.widget.CustomTextView tvMinimumFare;
    @NonNull
    public final com.telteren.core.widget.CustomTextView tvMinimumFareDollar;
    @NonNull
    public final com.telteren.core.widget.CustomTextView tvPerKmFare;
    @NonNull
    public final com.telteren.core.widget.CustomTextView tvPerKmFareDollar;
    @NonNull
    public final com.telteren.core.widget.CustomTextView tvPerMinuteFare;
    @NonNull
    public final com.telteren.core.widget.CustomTextView tvPerMinuteFareDollar;
    @NonNull
    public final com.telteren.core.widget.CustomTextView tvSurgeApplied;
    /**
     * This field is unannotated and has no parameter of its own. It is set from the tvSurgeApplied
     * argument, so any text or visibility change made through either name affects the same view.
     */
    public final com.telteren.core.widget.CustomTextView tvSurgeLabel;
    @NonNull
    public final com.telteren.core.widget.CustomTextView tvTax;
    @NonNull
    public final com.telteren.core.widget.CustomTextView tvTaxFixFare;
    @NonNull
    public final com.telteren.core.widget.CustomTextView tvTotalFare;
    /**
     * These two fields come last in the constructor in the order tvFinalBookingFee then
     * tvFinalAdditionalCharge, the reverse of their field order. Both are CustomTextView, so a
     * subclass that passes them the other way round still compiles and swaps the two references.
     */
    public final CustomTextView tvFinalAdditionalCharge;
    public final CustomTextView tvFinalBookingFee;
  /**
   * The parameter order is the contract with the subclass. Most arguments share the type
   * CustomTextView, so passing two of them in the wrong position compiles and silently binds the
   * wrong view to a field. _localFieldCount is forwarded to ViewDataBinding, which sizes its
   * tracking of observed fields from it.
   */
  protected CabFareDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , com.telteren.core.widget.CustomTextView btnDone
    , android.widget.FrameLayout flTax
    , android.widget.LinearLayout rootLayout
    , android.widget.ImageView ivCarIcon
    , android.widget.LinearLayout linFare
    , android.widget.LinearLayout llExtraPassengerCapacity
    , android.widget.LinearLayout llExtraPassengerCharge
    , android.widget.LinearLayout llExtraSurge
    , android.widget.LinearLayout llFixFare
    , android.widget.LinearLayout llRegularFare
    , com.telteren.core.widget.CustomTextView tvFare
    , com.telteren.core.widget.CustomTextView tvBookingFee
    , com.telteren.core.widget.CustomTextView tvCapacity
    , com.telteren.core.widget.CustomTextView tvCarType
    , com.telteren.core.widget.CustomTextView tvDescription
    , com.telteren.core.widget.CustomTextView tvDiscounts
    , com.telteren.core.widget.CustomTextView tvExtraPassengerCapacity
    , com.telteren.core.widget.CustomTextView tvExtraPassengerCharge
    , com.telteren.core.widget.CustomTextView tvExtraSurgePrice
    , com.telteren.core.widget.CustomTextView tvFareAmount
    , com.telteren.core.widget.CustomTextView tvMinimumFare
    , com.telteren.core.widget.CustomTextView tvMinimumFareDollar
    , com.telteren.core.widget.CustomTextView tvPerKmFare
    , com.telteren.core.widget.CustomTextView tvPerKmFareDollar
    , com.telteren.core.widget.CustomTextView tvPerMinuteFare
    , com.telteren.core.widget.CustomTextView tvPerMinuteFareDollar
    , com.telteren.core.widget.CustomTextView tvSurgeApplied
    , com.telteren.core.widget.CustomTextView tvTax
    , com.telteren.core.widget.CustomTextView tvTaxFixFare
    , com.telteren.core.widget.CustomTextView tvTotalFare
  , CustomTextView tvFinalBookingFee, CustomTextView tvFinalAdditionalCharge) {
    // The superclass must be initialised first. The assignments below only copy references and do
    // not look anything up.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.flTax = flTax;
    this.rootLayout = rootLayout;
    this.ivCarIcon = ivCarIcon;
    this.linFare = linFare;
    this.llExtraPassengerCapacity = llExtraPassengerCapacity;
    this.llExtraPassengerCharge = llExtraPassengerCharge;
    this.llExtraSurge = llExtraSurge;
    this.llFixFare = llFixFare;
    this.llRegularFare = llRegularFare;
    this.tvFare = tvFare;
    this.tvBookingFee = tvBookingFee;
    this.tvCapacity = tvCapacity;
    this.tvCarType = tvCarType;
    this.tvDescription = tvDescription;
    this.tvDiscounts = tvDiscounts;
    this.tvExtraPassengerCapacity = tvExtraPassengerCapacity;
    this.tvExtraPassengerCharge = tvExtraPassengerCharge;
    this.tvExtraSurgePrice = tvExtraSurgePrice;
    this.tvFareAmount = tvFareAmount;
    this.tvMinimumFare = tvMinimumFare;
    this.tvMinimumFareDollar = tvMinimumFareDollar;
    this.tvPerKmFare = tvPerKmFare;
    this.tvPerKmFareDollar = tvPerKmFareDollar;
    this.tvPerMinuteFare = tvPerMinuteFare;
    this.tvPerMinuteFareDollar = tvPerMinuteFareDollar;
    this.tvSurgeApplied = tvSurgeApplied;
    // tvSurgeLabel takes the tvSurgeApplied argument, so both fields hold one view object.
    this.tvSurgeLabel = tvSurgeApplied;
    this.tvTax = tvTax;
    this.tvTaxFixFare = tvTaxFixFare;
    this.tvTotalFare = tvTotalFare;
    this.tvFinalBookingFee = tvFinalBookingFee;
    this.tvFinalAdditionalCharge = tvFinalAdditionalCharge;
  }

}
