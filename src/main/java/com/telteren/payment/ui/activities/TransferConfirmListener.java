package com.telteren.payment.ui.activities;

import android.content.DialogInterface;

/**
 * OK on the transfer confirmation: sends the money.
 */
class TransferConfirmListener implements DialogInterface.OnClickListener {
    final TransferMoneyActivity activity;

    TransferConfirmListener(TransferMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.transfer();
    }
}
