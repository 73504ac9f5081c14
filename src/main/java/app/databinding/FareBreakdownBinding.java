/*
 * Holds direct references to every view of a fare breakdown screen: the close icon, five row
 * containers, and the label and value text views for fares, distance, time, tolls, charges, tax,
 * promo, discount, payment mode and total. FareBreakdownBindingImpl finds these views in the
 * inflated tree and passes them to the protected constructor. The constructor stores each one in a
 * public final field, so callers read the fields instead of searching by id. The class keeps no
 * state of its own beyond what ViewDataBinding holds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

/**
 * Abstract, so only a subclass that supplies the views can create it; every field is final and is
 * set once in the constructor.
 */
public abstract class FareBreakdownBinding extends ViewDataBinding {
    public final AppCompatImageView closeIcon;
    /**
     * These are row containers; in the subclass they come from the ids linCancellationCharges,
     * linDistance, linExtraCharges, linTime and linTolls.
     */
    public final LinearLayout cancellationChargesLayout;
    public final LinearLayout distanceLayout;
    public final LinearLayout extraChargesLayout;
    public final LinearLayout timeLayout;
    public final LinearLayout tollsLayout;
    public final CustomTextView baseFareLabel;
    public final CustomTextView cancellationChargesText;
    public final CustomTextView cancellationChargesLabel;
    public final CustomTextView discountAmountText;
    public final CustomTextView discountTypeText;
    public final CustomTextView distanceText;
    public final CustomTextView distanceLabel;
    public final CustomTextView extraChargesText;
    public final CustomTextView extraChargesLabel;
    public final CustomTextView minimumFareText;
    public final CustomTextView minimumFareLabel;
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
     * Every view argument is positional and most share the type CustomTextView, so the caller must
     * pass them in exactly this order. Swapping two text views still compiles but wires each field
     * to the other's view. For example totalText, the twenty-sixth view argument, receives
     * bindings[27] in the subclass, the slot mapped from tvTotal.
     */
    protected FareBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView closeIcon, LinearLayout cancellationChargesLayout,
                                   LinearLayout distanceLayout, LinearLayout extraChargesLayout,
                                   LinearLayout timeLayout, LinearLayout tollsLayout, CustomTextView baseFareLabel,
                                   CustomTextView cancellationChargesText, CustomTextView cancellationChargesLabel,
                                   CustomTextView discountAmountText, CustomTextView discountTypeText,
                                   CustomTextView distanceText, CustomTextView distanceLabel,
                                   CustomTextView extraChargesText, CustomTextView extraChargesLabel,
                                   CustomTextView minimumFareText, CustomTextView minimumFareLabel,
                                   CustomTextView paymentModeText, CustomTextView promoCodeText,
                                   CustomTextView surgeAppliedText, CustomTextView taxText, CustomTextView timeText,
                                   CustomTextView timeLabel, CustomTextView tollsAmountText,
                                   CustomTextView tollsAmountLabel, CustomTextView totalText,
                                   CustomTextView tripFareText) {
        // The base must be set up before the fields are assigned; _localFieldCount tells
        // ViewDataBinding how many observable fields to track, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.cancellationChargesLayout = cancellationChargesLayout;
        this.distanceLayout = distanceLayout;
        this.extraChargesLayout = extraChargesLayout;
        this.timeLayout = timeLayout;
        this.tollsLayout = tollsLayout;
        this.baseFareLabel = baseFareLabel;
        this.cancellationChargesText = cancellationChargesText;
        this.cancellationChargesLabel = cancellationChargesLabel;
        this.discountAmountText = discountAmountText;
        this.discountTypeText = discountTypeText;
        this.distanceText = distanceText;
        this.distanceLabel = distanceLabel;
        this.extraChargesText = extraChargesText;
        this.extraChargesLabel = extraChargesLabel;
        this.minimumFareText = minimumFareText;
        this.minimumFareLabel = minimumFareLabel;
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
