/*
 * Leaves the cab selection screen for the due-payment screen when the dues dialog is confirmed.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.content.DialogInterface;

import app.payment.molpay.MolPayPayment;

import com.telteren.bookingnormal.ui.activities.MainActivity;
import com.telteren.payment.ui.activities.DuePaymentActivity;

/**
 * Click listener for handling payment of pending dues in the OutStation cab selection activity.
 */
class DuePaymentClickListener implements DialogInterface.OnClickListener {
    final OutStationCabSelectionActivity activity;
    final String name;

    DuePaymentClickListener(OutStationCabSelectionActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // This static assignment is made before the due-payment screen starts, so it is already
        // set when that flow runs.
        MolPayPayment.activityClass = MainActivity.class;
        DuePaymentActivity.start(activity, true, name);
        // Finishing removes the selection screen from the back stack.
        activity.finish();
    }
}
