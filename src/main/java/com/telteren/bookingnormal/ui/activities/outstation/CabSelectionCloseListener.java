package com.telteren.bookingnormal.ui.activities.outstation;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainActivity;

/**
 * Click listener that dismisses the dialog and closes the OutStation cab selection activity, returning to the main activity.
 */
class CabSelectionCloseListener implements DialogInterface.OnClickListener {
    final OutStationCabSelectionActivity activity;

    CabSelectionCloseListener(OutStationCabSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Same order as the exit listener: dismiss, start the main activity, then finish.
        dialogInterface.dismiss();
        MainActivity.start(activity);
        activity.finish();
    }
}
