/*
 * Gives typed access to the views of the payment layout: a cash row, a credit card row with its
 * card list and add button, a wallet list, progress bars for cards and wallets, a hint, a bottom
 * bar and an included toolbar. Every field is final and set once, through the protected
 * constructor, by a subclass.
 */
package com.app.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToolbarBinding;

import com.telteren.core.widget.CustomTextView;

/**
 * Views of the payment-method screen: cash, cards and wallets.
 */
public abstract class PaymentBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView addCardButton;

    @NonNull
    public final ProgressBar cardProgress;

    @NonNull
    public final ToolbarBinding includeToolbar;

    @NonNull
    public final ImageView ivCashSelected;

    @NonNull
    public final ImageView ivCreditSelected;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llCards;

    @NonNull
    public final LinearLayout llCash;

    @NonNull
    public final LinearLayout llCreditCard;

    @NonNull
    public final RecyclerView rvPayment;

    @NonNull
    public final RecyclerView rvWallet;

    @NonNull
    public final CustomTextView selectionHint;

    @NonNull
    public final CustomTextView tvAddPaymentMethod;

    @NonNull
    public final LinearLayout walletLayout;

    @NonNull
    public final ProgressBar walletProgress;

    /**
     * Takes the views in the order the fields are declared, alphabetical by name. A subclass must
     * pass them in exactly this order, since several arguments share a type and swapped ones would
     * still compile.
     */
    protected PaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView addCardButton,
            ProgressBar cardProgress,
            ToolbarBinding includeToolbar,
            ImageView ivCashSelected,
            ImageView ivCreditSelected,
            LinearLayout llBottom,
            LinearLayout llCards,
            LinearLayout llCash,
            LinearLayout llCreditCard,
            RecyclerView rvPayment,
            RecyclerView rvWallet,
            CustomTextView selectionHint,
            CustomTextView tvAddPaymentMethod,
            LinearLayout walletLayout,
            ProgressBar walletProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCardButton = addCardButton;
        this.cardProgress = cardProgress;
        this.includeToolbar = includeToolbar;
        // Registered right after assignment, so the included toolbar binding is tied to this one
        // as its container.
        setContainedBinding(this.includeToolbar);
        this.ivCashSelected = ivCashSelected;
        this.ivCreditSelected = ivCreditSelected;
        this.llBottom = llBottom;
        this.llCards = llCards;
        this.llCash = llCash;
        this.llCreditCard = llCreditCard;
        this.rvPayment = rvPayment;
        this.rvWallet = rvWallet;
        this.selectionHint = selectionHint;
        this.tvAddPaymentMethod = tvAddPaymentMethod;
        this.walletLayout = walletLayout;
        this.walletProgress = walletProgress;
    }
}
