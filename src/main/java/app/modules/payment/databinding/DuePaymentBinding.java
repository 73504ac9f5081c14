/*
 * Gives callers the due-payment screen's views as public final fields: the ride and destination
 * texts, the driver image, the card list with its container, the cash option, the two pay buttons,
 * the payment section and the included toolbar's binding. A subclass finds each view in the
 * inflated layout and passes all twelve in once. The toolbar binding is linked as contained right
 * after it is stored, before the last field is set.
 */
package app.modules.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToolbarBinding;

import com.telteren.core.widget.CustomButton;
import com.telteren.core.widget.CustomTextView;

/**
 * Views of the due-payment screen: the unpaid ride, the card list and the pay buttons.
 */
public abstract class DuePaymentBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView addCardText;

    @NonNull
    public final RecyclerView cardList;

    @NonNull
    public final LinearLayout cardListLayout;

    @NonNull
    public final LinearLayout cashOption;

    @NonNull
    public final ImageView driverImage;

    @NonNull
    public final CustomTextView dueMessageText;

    @NonNull
    public final CustomButton payButton;

    @NonNull
    public final CustomButton payNowButton;

    @NonNull
    public final LinearLayout paymentSection;

    @NonNull
    public final CustomTextView rideInfoText;

    @NonNull
    public final ToolbarBinding toolbarLayout;

    @NonNull
    public final CustomTextView tripDestinationText;

    /**
     * Twelve views follow the three base arguments, in name order. payButton and payNowButton
     * share a type, as do several text views and layouts, so only position keeps them apart.
     */
    protected DuePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView addCardText,
            RecyclerView cardList,
            LinearLayout cardListLayout,
            LinearLayout cashOption,
            ImageView driverImage,
            CustomTextView dueMessageText,
            CustomButton payButton,
            CustomButton payNowButton,
            LinearLayout paymentSection,
            CustomTextView rideInfoText,
            ToolbarBinding toolbarLayout,
            CustomTextView tripDestinationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCardText = addCardText;
        this.cardList = cardList;
        this.cardListLayout = cardListLayout;
        this.cashOption = cashOption;
        this.driverImage = driverImage;
        this.dueMessageText = dueMessageText;
        this.payButton = payButton;
        this.payNowButton = payNowButton;
        this.paymentSection = paymentSection;
        this.rideInfoText = rideInfoText;
        this.toolbarLayout = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
        this.tripDestinationText = tripDestinationText;
    }
}
