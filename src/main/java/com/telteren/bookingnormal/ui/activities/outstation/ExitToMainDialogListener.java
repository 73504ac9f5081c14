/*
 * Dialog button handler that dismisses the dialog, finishes the finding-rides activity and then
 * starts the main screen from it. The other exit listener does the last two steps in the opposite
 * order.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainActivity;

class ExitToMainDialogListener implements DialogInterface.OnClickListener {
    final OutStationFindingYourRidesActivity activity;

    ExitToMainDialogListener(OutStationFindingYourRidesActivity activity) {this.activity = activity;}
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.finish();
        MainActivity.start(activity);
    }
}
