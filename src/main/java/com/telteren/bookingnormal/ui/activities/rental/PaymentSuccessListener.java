/*
 * OK button of the payment-success alert; it opens MainActivity and finishes the payment info
 * screen directly, without going through that screen's onBackPressed check.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainActivity;

class PaymentSuccessListener implements DialogInterface.OnClickListener
{
    final RentalPaymentInfoActivity activity;

    PaymentSuccessListener(RentalPaymentInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.start(activity);
        activity.finish();
    }
}
