/*
 * Holds the fare break-down screen's views as public final fields: an included toolbar binding, a
 * tax container, and text views for base fare, minimum fare, distance charge, time charge and
 * total, each but base fare with a paired currency text. A subclass maps the layout and passes the
 * views in the constructor's parameter order; since ten of them are CustomTextView, a swapped pair
 * still compiles but fills the wrong fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding.ToolbarWithElevationBinding;

import com.telteren.core.widget.CustomTextView;

/**
 * Base for the fare break-down screen. FareEstimateBinding passes the views in this order.
 */
public abstract class ActivityFareBreakDownBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarWithElevationBinding toolbarLayout;

    /**
     * Container for tax rows; this class only stores it and adds no children.
     */
    @NonNull
    public final LinearLayout taxContainer;

    @NonNull
    public final CustomTextView baseFareText;

    @NonNull
    public final CustomTextView minimumFareText;

    @NonNull
    public final CustomTextView minimumFareCurrencyText;

    @NonNull
    public final CustomTextView distanceChargeText;

    @NonNull
    public final CustomTextView distanceChargeCurrencyText;

    @NonNull
    public final CustomTextView timeChargeText;

    @NonNull
    public final CustomTextView timeChargeCurrencyText;

    @NonNull
    public final CustomTextView totalText;

    @NonNull
    public final CustomTextView totalCurrencyText;

    protected ActivityFareBreakDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarWithElevationBinding toolbarLayout,
            LinearLayout taxContainer,
            CustomTextView baseFareText,
            CustomTextView minimumFareText,
            CustomTextView minimumFareCurrencyText,
            CustomTextView distanceChargeText,
            CustomTextView distanceChargeCurrencyText,
            CustomTextView timeChargeText,
            CustomTextView timeChargeCurrencyText,
            CustomTextView totalText,
            CustomTextView totalCurrencyText) {
        // _localFieldCount goes straight to ViewDataBinding; the views are stored exactly as
        // given.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        // Registers the toolbar as a contained binding, so rebinds it requests are routed through
        // this binding.
        setContainedBinding(this.toolbarLayout);
        this.taxContainer = taxContainer;
        this.baseFareText = baseFareText;
        this.minimumFareText = minimumFareText;
        this.minimumFareCurrencyText = minimumFareCurrencyText;
        this.distanceChargeText = distanceChargeText;
        this.distanceChargeCurrencyText = distanceChargeCurrencyText;
        this.timeChargeText = timeChargeText;
        this.timeChargeCurrencyText = timeChargeCurrencyText;
        this.totalText = totalText;
        this.totalCurrencyText = totalCurrencyText;
    }
}
