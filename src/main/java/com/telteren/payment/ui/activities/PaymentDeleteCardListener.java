package com.telteren.payment.ui.activities;

import android.content.DialogInterface;

/**
 * OK on the delete-card question of the payment screen: deletes the card at position.
 */
class PaymentDeleteCardListener implements DialogInterface.OnClickListener {
    final PaymentCardAdapter adapter;
    final int position;

    PaymentDeleteCardListener(PaymentCardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        adapter.activity.deleteCard(adapter.activity.cards.get(position), position);
    }
}
