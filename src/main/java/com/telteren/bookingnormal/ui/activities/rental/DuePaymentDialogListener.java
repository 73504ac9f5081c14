/*
 * Dialog button that takes the rider from cab selection to the due-payment screen for the given
 * trip and then closes the selection screen.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.content.DialogInterface;

import app.payment.molpay.MolPayPayment;
import com.telteren.bookingnormal.ui.activities.MainActivity;
import com.telteren.payment.ui.activities.DuePaymentActivity;

class DuePaymentDialogListener implements DialogInterface.OnClickListener
{
    final RentalCabSelectionActivity activity;
    final String tripId;

    DuePaymentDialogListener(RentalCabSelectionActivity activity, String tripId)
    {
        this.activity = activity;
        this.tripId = tripId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This static field is shared by every MolPayPayment user, so it stays MainActivity for
        // later payments until other code assigns it.
        MolPayPayment.activityClass = MainActivity.class;
        DuePaymentActivity.start(activity, true, tripId);
        activity.finish();
    }
}
