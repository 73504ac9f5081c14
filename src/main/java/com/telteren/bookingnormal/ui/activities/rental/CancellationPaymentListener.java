/*
 * Dialog button that starts a MolPay payment for the cancellation amount captured when the
 * listener was built.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.content.DialogInterface;

import app.payment.molpay.MolPayPayment;

class CancellationPaymentListener implements DialogInterface.OnClickListener
{
    final RentalCabSelectionActivity activity;
    final double amount;

    CancellationPaymentListener(RentalCabSelectionActivity activity, double amount)
    {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each click builds a new handler and stores it on the activity, replacing any earlier
        // one, before starting it.
        activity.paymentHandler = new MolPayPayment(activity, activity.preferences, amount, 2, activity);
        activity.paymentHandler.start();
    }
}
