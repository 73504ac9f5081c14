/*
 * Dialog button handler for the booking-confirmation screen that only dismisses the dialog whose
 * button was pressed, leaving the screen as it is.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    final RentalConfirmBookingActivity activity;

    DialogDismissListener(final RentalConfirmBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        dialogInterface.dismiss();
    }
}
