/*
 * Dialog button handler that dismisses the dialog and finishes the activity before starting the
 * main screen; finish only schedules the close, so the launch still works.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainActivity;

class FinishThenHomeDialogListener implements DialogInterface.OnClickListener {
    final OutStationOnRideActivity activity;

    FinishThenHomeDialogListener(OutStationOnRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
        MainActivity.start(activity);
    }
}
