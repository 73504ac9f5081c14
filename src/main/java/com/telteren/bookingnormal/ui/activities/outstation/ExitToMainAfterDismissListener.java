/*
 * Dialog button handler that dismisses the dialog and opens the main screen from the finding-rides
 * activity. It then finishes that activity.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainActivity;

class ExitToMainAfterDismissListener implements DialogInterface.OnClickListener {
    final OutStationFindingYourRidesActivity activity;

    ExitToMainAfterDismissListener(OutStationFindingYourRidesActivity activity) {this.activity = activity;}
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        MainActivity.start(activity);
        activity.finish();
    }
}
