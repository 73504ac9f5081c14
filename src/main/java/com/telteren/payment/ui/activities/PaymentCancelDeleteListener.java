package com.telteren.payment.ui.activities;

import android.content.DialogInterface;

/**
 * Cancel on the delete-card question of the payment screen: keeps the card.
 */
class PaymentCancelDeleteListener implements DialogInterface.OnClickListener {
    final PaymentCardAdapter adapter;

    PaymentCancelDeleteListener(PaymentCardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
