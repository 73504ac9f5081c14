/*
 * Dialog button handler that opens the due-payment screen for the given booking and finishes cab
 * selection.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

import app.payment.molpay.MolPayPayment;

import com.telteren.payment.ui.activities.DuePaymentActivity;

class DuePaymentClickListener implements DialogInterface.OnClickListener {

    private final CabSelectionActivity activity;
    private final String bookingId;

    DuePaymentClickListener(CabSelectionActivity activity, String bookingId) {
        this.activity = activity;
        this.bookingId = bookingId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The static field is set before the payment screen starts and keeps this value for any
        // later use of MolPayPayment.
        MolPayPayment.activityClass = MainActivity.class;
        DuePaymentActivity.start(activity, true, bookingId);
        activity.finish();
    }
}
