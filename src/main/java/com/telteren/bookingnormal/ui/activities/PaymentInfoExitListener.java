/*
 * Dialog button handler that opens the main screen and then finishes payment info, so back does
 * not return to it.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

class PaymentInfoExitListener implements DialogInterface.OnClickListener {

    private final PaymentInfoActivity activity;

    PaymentInfoExitListener(PaymentInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.start(activity);
        activity.finish();
    }
}
