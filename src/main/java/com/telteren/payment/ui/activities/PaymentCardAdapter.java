/*
 * Card list adapter for PaymentActivity. Tapping a card makes it the default through
 * setDefaultCard, and the edit action asks the user to confirm deleting that card. The
 * selection-change and remove callbacks do nothing.
 */
package com.telteren.payment.ui.activities;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.resources.ResourceIds;
import app.adapters.CardListAdapter;

import com.telteren.payment.ui.models.CardModel;

import java.util.ArrayList;

class PaymentCardAdapter extends CardListAdapter {
    final PaymentActivity activity;

    PaymentCardAdapter(PaymentActivity paymentActivity, Context context, ArrayList arrayList) {
        super(context, arrayList);
        this.activity = paymentActivity;
    }

    @Override
    public void onSelectionChanged(boolean isSelected) {
    }

    @Override
    public void onCardSelected(int position) {
        // The position indexes activity.cards, so this relies on the adapter showing the same list
        // in the same order.
        activity.setDefaultCard((CardModel) activity.cards.get(position));
    }

    @Override
    public void onCardEdit(int position) {
        // OK passes the tapped position to PaymentDeleteCardListener and Cancel goes to
        // PaymentCancelDeleteListener. Both receive this adapter, so they can reach the activity
        // through it.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(ResourceIds.delete_card_message);
        builder.setPositiveButton(ResourceIds.str_Ok, new PaymentDeleteCardListener(this, position));
        builder.setNegativeButton(ResourceIds.str_cancel, new PaymentCancelDeleteListener(this));
        builder.create().show();
    }

    @Override
    public void onCardRemove(int position) {
    }
}
