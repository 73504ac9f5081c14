/*
 * Click handler for a dialog in ShowPickupStandActivity. It dismisses the dialog, opens
 * YourTripsNewActivity through startForUpcomingTrips with true, and finishes the pickup-stand
 * screen.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Dialog;
import android.view.View;

class TripsDialogClickListener implements View.OnClickListener {

    final Dialog dialog;
    final ShowPickupStandActivity activity;

    TripsDialogClickListener(ShowPickupStandActivity showPickupStandActivity, Dialog d) {
        activity = showPickupStandActivity;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        YourTripsNewActivity.startForUpcomingTrips(activity, true);
        activity.finish();
    }
}
