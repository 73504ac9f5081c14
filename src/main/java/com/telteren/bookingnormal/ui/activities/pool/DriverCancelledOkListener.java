/*
 * Handler for the driver-cancelled dialog on the finding-rides screen. It dismisses the dialog,
 * starts MainActivity, then finishes the finding-rides screen so that back does not return to it.
 */
package com.telteren.bookingnormal.ui.activities.pool;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainActivity;

/**
 * OK on the driver-cancelled dialog: back to the main screen.
 */
class DriverCancelledOkListener implements DialogInterface.OnClickListener {
    final PoolFindingYourRidesActivity activity;

    DriverCancelledOkListener(final PoolFindingYourRidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        dialogInterface.dismiss();
        MainActivity.start(activity);
        activity.finish();
    }
}
