/*
 * Dialog button that sends the user back to the main screen: it dismisses the dialog, starts
 * MainActivity from this activity and only then finishes it.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainActivity;

class ReturnToMainListener implements DialogInterface.OnClickListener {

    final RentalFindingYourRidesActivity activity;

    ReturnToMainListener(final RentalFindingYourRidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        dialogInterface.dismiss();
        MainActivity.start(activity);
        activity.finish();
    }
}
