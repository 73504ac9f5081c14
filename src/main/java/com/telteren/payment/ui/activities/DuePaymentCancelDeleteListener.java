package com.telteren.payment.ui.activities;

import android.content.DialogInterface;

/**
 * Cancel on the delete-card question of the due-payment screen: keeps the card.
 */
class DuePaymentCancelDeleteListener implements DialogInterface.OnClickListener {
    final DuePaymentCardAdapter adapter;

    DuePaymentCancelDeleteListener(DuePaymentCardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
