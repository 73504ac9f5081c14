/*
 * Gives callers the add-card screen's card name, number, CVC and expiry inputs, its two buttons
 * and the included toolbar's binding as public final fields. A subclass finds them in the inflated
 * layout and passes them in once. The toolbar is then registered as a contained binding, so it is
 * driven together with this one.
 */
package app.modules.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding.ToolbarBinding;

import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomEditText;

/**
 * Views of the add-card screen: card fields, the submit button and the toolbar.
 */
public abstract class AddCardBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton addCardButton;

    @NonNull
    public final CustomEditText cardName;

    @NonNull
    public final CustomEditText cardNumber;

    @NonNull
    public final CustomEditText cvc;

    @NonNull
    public final CustomEditText expiryMonth;

    @NonNull
    public final CustomEditText expiryYear;

    @NonNull
    public final CustomButton submitButton;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    /**
     * The two CustomButton parameters are told apart only by position: addCardButton comes first
     * and submitButton seventh.
     */
    protected AddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomButton addCardButton,
            CustomEditText cardName,
            CustomEditText cardNumber,
            CustomEditText cvc,
            CustomEditText expiryMonth,
            CustomEditText expiryYear,
            CustomButton submitButton,
            ToolbarBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCardButton = addCardButton;
        this.cardName = cardName;
        this.cardNumber = cardNumber;
        this.cvc = cvc;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.submitButton = submitButton;
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
    }
}
