/*
 * Dialog button handler that dismisses the dialog, starts the main screen and finishes the on-ride
 * activity, without changing preferences or notifications.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainActivity;

class ExitToHomeDialogListener implements DialogInterface.OnClickListener {
    final OutStationOnRideActivity activity;

    ExitToHomeDialogListener(OutStationOnRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        MainActivity.start(activity);
        activity.finish();
    }
}
