/*
 * Keeps the fare and the cab selection screen, and on click stores a new payment handler on that
 * screen before starting it.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

import app.payment.molpay.MolPayPayment;

/**
 * Starts a payment for the given amount when the dialog button is clicked.
 */
class FareEstimateDialogListener implements DialogInterface.OnClickListener {

    private final Double fareAmount;
    private final CabSelectionActivity activity;

    FareEstimateDialogListener(CabSelectionActivity activity, Double fareAmount) {
        this.activity = activity;
        this.fareAmount = fareAmount;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any earlier handler on the activity is replaced; fareAmount is unboxed here, so a null
        // amount throws.
        activity.paymentHandler = new MolPayPayment(activity, activity.preferences,
                fareAmount.doubleValue(), 1, activity);
        activity.paymentHandler.start();
    }
}
