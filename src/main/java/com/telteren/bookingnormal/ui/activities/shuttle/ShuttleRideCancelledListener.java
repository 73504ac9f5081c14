package com.telteren.bookingnormal.ui.activities.shuttle;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainActivity;

/**
 * OK on the ride-cancelled dialog: back to the main screen, leaving this ride.
 */
class ShuttleRideCancelledListener implements DialogInterface.OnClickListener {
    final ShuttleOnRideActivity activity;

    ShuttleRideCancelledListener(ShuttleOnRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        MainActivity.start(activity);
        activity.finish();
    }
}
