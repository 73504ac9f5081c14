package com.telteren.payment.ui.activities;

import android.content.DialogInterface;

/**
 * Cancel on the delete-card question of the shuttle payment screen: keeps the card.
 */
class ChangeLanguageBackListener implements DialogInterface.OnClickListener {
    final CardListAdapter adapter;

    ChangeLanguageBackListener(CardListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
