/*
 * Dialog button handler that dismisses the dialog, finishes the rental ride screen and then opens
 * the main screen.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainActivity;

class RentalOnRideFinishDialogListener implements DialogInterface.OnClickListener {

    final RentalOnRideActivity activity;

    RentalOnRideFinishDialogListener(RentalOnRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Finishing comes before the start call here, the reverse of the home dialog listener's
        // order.
        activity.finish();
        MainActivity.start(activity);
    }
}
