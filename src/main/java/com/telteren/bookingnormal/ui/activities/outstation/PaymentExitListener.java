package com.telteren.bookingnormal.ui.activities.outstation;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainActivity;

/**
 * Listener for leaving the OutStation payment info activity and returning to the main activity.
 */
class PaymentExitListener implements DialogInterface.OnClickListener {
    final OutStationPaymentInfoActivity activity;

    PaymentExitListener(OutStationPaymentInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Starts the main activity first, then finishes this one. The dialog is not dismissed
        // here.
        MainActivity.start(activity);
        activity.finish();
    }
}
