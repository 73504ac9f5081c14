/*
 * Dialog button handler that dismisses the dialog, opens the main screen and then finishes the
 * rental ride screen.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainActivity;

class RentalOnRideHomeDialogListener implements DialogInterface.OnClickListener {

    final RentalOnRideActivity activity;

    RentalOnRideHomeDialogListener(RentalOnRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The main screen starts before this one finishes, the reverse of the finish dialog
        // listener's order.
        MainActivity.start(activity);
        activity.finish();
    }
}
