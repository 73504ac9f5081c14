package com.telteren.payment.ui.activities;

import android.content.DialogInterface;

/**
 * OK on the delete-card question of the shuttle payment screen: deletes the card at position.
 */
class ChangeLanguageAdapter implements DialogInterface.OnClickListener {
    final CardListAdapter adapter;
    final int position;

    ChangeLanguageAdapter(CardListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        adapter.activity.deleteCard(adapter.activity.cards.get(position), position);
    }
}
