/*
 * Handler for the ride-cancelled dialog on the finding-rides screen. It dismisses the dialog,
 * starts MainActivity and then finishes the finding-rides screen, so back does not lead to it.
 */
package com.telteren.bookingnormal.ui.activities.pool;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainActivity;

/**
 * OK on the ride-cancelled dialog: back to the main screen.
 */
class RideCancelledOkListener implements DialogInterface.OnClickListener {
    final PoolFindingYourRidesActivity activity;

    RideCancelledOkListener(final PoolFindingYourRidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        dialogInterface.dismiss();
        MainActivity.start(activity);
        activity.finish();
    }
}
