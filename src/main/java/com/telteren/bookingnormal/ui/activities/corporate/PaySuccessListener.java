/*
 * OK handler for the payment-success alert. It opens the main screen and finishes the payment-info
 * activity, so Back from the main screen does not return to the paid trip.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainActivity;

class PaySuccessListener implements DialogInterface.OnClickListener {
    final CorporatePaymentInfoActivity activity;

    PaySuccessListener(CorporatePaymentInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.start(activity);
        activity.finish();
    }
}
