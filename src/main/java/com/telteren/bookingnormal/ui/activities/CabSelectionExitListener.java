/*
 * Dialog button that dismisses the dialog, opens the upcoming trips list and finishes cab
 * selection, so going back does not return to it.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Dialog;
import android.view.View;

class CabSelectionExitListener implements View.OnClickListener {

    final CabSelectionActivity activity;
    final Dialog dialog;

    CabSelectionExitListener(CabSelectionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        dialog.dismiss();
        YourTripsNewActivity.startForUpcomingTrips(activity, true);
        activity.finish();
    }
}
