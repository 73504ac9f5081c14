/*
 * Starts a card payment of the fixed cancellation amount when the dialog is confirmed.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.content.DialogInterface;

import app.payment.molpay.MolPayPayment;

/**
 * Listener for handling the confirmation of cancellation payment in the OutStation cab selection activity.
 */
class CancellationConfirmListener implements DialogInterface.OnClickListener {
    final OutStationCabSelectionActivity activity;
    final double amount;

    CancellationConfirmListener(OutStationCabSelectionActivity activity, double amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The payment object is stored on the activity before start, so the activity keeps a
        // reference to the running flow for handling its result.
        activity.resultHandler = new MolPayPayment(activity, activity.preferences, amount,
            5, this.activity);
        activity.resultHandler.start();
    }
}
