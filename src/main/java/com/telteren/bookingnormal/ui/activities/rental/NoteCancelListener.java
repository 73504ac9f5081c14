/*
 * Cancel button of a note dialog on the rental confirmation screen; it only dismisses the dialog
 * and leaves any earlier note on the activity untouched.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.app.Dialog;
import android.view.View;

class NoteCancelListener implements View.OnClickListener
{
    final RentalConfirmBookingActivity activity;
    final Dialog dialog;

    NoteCancelListener(RentalConfirmBookingActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
