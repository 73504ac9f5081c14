/*
 * Click handler that only closes the on-ride screen's cancel-reason dialog, without cancelling
 * anything or finishing the activity.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.view.View;

class DismissOnRideDialogListener implements View.OnClickListener {
    final OutStationOnRideActivity activity;

    DismissOnRideDialogListener(OutStationOnRideActivity activity) {this.activity = activity;}
    @Override
    public void onClick(View view) {
        activity.cancelReasonDialog.dismiss();
    }
}
