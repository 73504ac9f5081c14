/*
 * Gives callers the add-money screen's amount field, currency label, submit button, four
 * fixed-amount text views and the included toolbar's binding as public final fields, set once by a
 * subclass. The toolbar's binding is attached as a contained binding last, once every field holds
 * its view.
 */
package app.modules.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding.ToolbarBinding;

import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextView;

/**
 * Views of the add-money screen: the amount input, four preset amounts and the submit button.
 */
public abstract class AddMoneyBinding extends ViewDataBinding {
    /**
     * Fields and parameters are in name order as strings, so amount10 is followed by amount100 and
     * amount200 before amount50. A subclass must pass them in that order, not by amount.
     */
    @NonNull
    public final CustomTextView amount10;

    @NonNull
    public final CustomTextView amount100;

    @NonNull
    public final CustomTextView amount200;

    @NonNull
    public final CustomTextView amount50;

    @NonNull
    public final CustomEditText amountInput;

    @NonNull
    public final CustomTextView currencyLabel;

    @NonNull
    public final CustomButton submitButton;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    protected AddMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView amount10,
            CustomTextView amount100,
            CustomTextView amount200,
            CustomTextView amount50,
            CustomEditText amountInput,
            CustomTextView currencyLabel,
            CustomButton submitButton,
            ToolbarBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount10 = amount10;
        this.amount100 = amount100;
        this.amount200 = amount200;
        this.amount50 = amount50;
        this.amountInput = amountInput;
        this.currencyLabel = currencyLabel;
        this.submitButton = submitButton;
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
    }
}
