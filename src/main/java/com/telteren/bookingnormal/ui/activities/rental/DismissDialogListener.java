/*
 * Click handler for a view inside a dialog on the booking-confirmation screen; it closes the
 * dialog passed to its constructor and changes nothing else.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {

    final RentalConfirmBookingActivity activity;
    final Dialog dialog;

    DismissDialogListener(final RentalConfirmBookingActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        dialog.dismiss();
    }
}
