/*
 * Answers the OK of the trip-cancelled dialog by dismissing it, starting the main screen from the
 * finding screen, then finishing that screen.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

/**
 * Leaves the finding screen for the main screen.
 */
class TripCancelledOkListener implements DialogInterface.OnClickListener {

    private final FindingYourRidesActivity activity;

    TripCancelledOkListener(FindingYourRidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        MainActivity.start(activity);
        // Finishing takes the finding screen off the back stack, so Back does not lead to it.
        activity.finish();
    }
}
