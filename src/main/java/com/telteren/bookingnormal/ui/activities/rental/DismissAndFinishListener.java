/*
 * Dialog button handler for the rental ride screen: it closes the dialog, opens the main screen,
 * then finishes the ride activity so it leaves the back stack.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainActivity;

class DismissAndFinishListener implements DialogInterface.OnClickListener {
    final RentalOnRideActivity activity;

    DismissAndFinishListener(RentalOnRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        MainActivity.start(activity);
        activity.finish();
    }
}
