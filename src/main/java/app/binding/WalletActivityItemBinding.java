/*
 * Holds the five text views of a wallet transaction row. A concrete binding maps them from the
 * inflated layout and passes them to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

/**
 * Views of a wallet transaction row.
 */
public abstract class WalletActivityItemBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView tvAmount;

    @NonNull
    public final CustomTextView tvDate;

    @NonNull
    public final CustomTextView tvDescription;

    @NonNull
    public final CustomTextView tvPaymentType;

    @NonNull
    public final CustomTextView tvStatus;

    /**
     * The base class is set up first. The views are then stored in final fields, so they stay the
     * same for the binding's whole life.
     */
    protected WalletActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView tvAmount,
            CustomTextView tvDate,
            CustomTextView tvDescription,
            CustomTextView tvPaymentType,
            CustomTextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        // The assignment order does not matter, but the order of the constructor parameters must
        // match the call in the concrete binding.
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvPaymentType = tvPaymentType;
        this.tvStatus = tvStatus;
    }
}
