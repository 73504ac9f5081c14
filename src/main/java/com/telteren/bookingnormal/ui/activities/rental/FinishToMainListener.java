/*
 * Dialog button that leaves the finding-rides screen for the main screen: it dismisses the dialog,
 * finishes the activity, then starts MainActivity using the finishing activity as its context.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainActivity;

class FinishToMainListener implements DialogInterface.OnClickListener {

    final RentalFindingYourRidesActivity activity;

    FinishToMainListener(final RentalFindingYourRidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        dialogInterface.dismiss();
        activity.finish();
        MainActivity.start(activity);
    }
}
