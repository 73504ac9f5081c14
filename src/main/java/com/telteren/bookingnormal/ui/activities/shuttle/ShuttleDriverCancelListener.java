package com.telteren.bookingnormal.ui.activities.shuttle;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainActivity;

/**
 * OK on the cancelled-by-driver dialog: back to the main screen, leaving this ride.
 */
class ShuttleDriverCancelListener implements DialogInterface.OnClickListener {
    final ShuttleOnRideActivity activity;

    ShuttleDriverCancelListener(ShuttleOnRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        MainActivity.start(activity);
        activity.finish();
    }
}
