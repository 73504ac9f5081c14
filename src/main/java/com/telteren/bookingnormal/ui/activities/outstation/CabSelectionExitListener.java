package com.telteren.bookingnormal.ui.activities.outstation;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainActivity;

/**
 * Listener that dismisses the dialog and returns from the OutStation cab selection activity to the main activity.
 */
class CabSelectionExitListener implements DialogInterface.OnClickListener {
    final OutStationCabSelectionActivity activity;

    CabSelectionExitListener(OutStationCabSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Dismisses before finishing, so no dialog stays attached to the finishing activity.
        dialogInterface.dismiss();
        MainActivity.start(activity);
        activity.finish();
    }
}
