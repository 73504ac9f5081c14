/*
 * Click handler that only closes the activity's cancel-reason dialog, leaving the finding-rides
 * screen and any checked reason as they are.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final OutStationFindingYourRidesActivity activity;

    DismissDialogListener(OutStationFindingYourRidesActivity activity) {this.activity = activity;}
    @Override
    public void onClick(View view) {
        activity.cancelReasonDialog.dismiss();
    }
}
