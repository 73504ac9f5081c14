/*
 * Connects the library card list to ShuttlePaymentActivity. Tapping a card asks the server to make
 * it the default. The edit action opens a confirm dialog, and its OK handler receives the card
 * position.
 */
package com.telteren.payment.ui.activities;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.resources.ResourceIds;

import java.util.ArrayList;

class CardListAdapter extends app.adapters.CardListAdapter {
    final ShuttlePaymentActivity activity;
    CardListAdapter(ShuttlePaymentActivity activity, Context context, ArrayList cards) {
        super(context, cards);
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(boolean value) {}

    @Override
    public void onCardSelected(int position) {
        // Positions index activity.cards, the same list the activity passes to setCards, so
        // adapter rows and list entries line up.
        activity.setDefaultCard(activity.cards.get(position));
    }

    // asks for confirmation before the card is deleted
    @Override
    public void onCardEdit(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(ResourceIds.delete_card_message);
        // ChangeLanguageAdapter receives this adapter and the row position, while the cancel
        // button's ChangeLanguageBackListener receives only the adapter.
        builder.setPositiveButton(ResourceIds.str_Ok, new ChangeLanguageAdapter(this,position));
        builder.setNegativeButton(ResourceIds.str_cancel, new ChangeLanguageBackListener(this));
        builder.create().show();
    }

    @Override
    public void onCardRemove(int position) {

    }
}
