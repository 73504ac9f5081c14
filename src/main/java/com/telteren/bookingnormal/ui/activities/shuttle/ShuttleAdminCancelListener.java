package com.telteren.bookingnormal.ui.activities.shuttle;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainActivity;

/**
 * OK on the cancelled-by-admin dialog: back to the main screen, leaving this ride.
 */
class ShuttleAdminCancelListener implements DialogInterface.OnClickListener {
    final ShuttleOnRideActivity activity;

    ShuttleAdminCancelListener(ShuttleOnRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        MainActivity.start(activity);
        activity.finish();
    }
}
