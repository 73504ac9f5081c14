package com.telteren.bookingnormal.ui.activities.outstation;

import android.view.View;

/**
 * Listener for handling the back press action in the OutStation confirm booking activity.
 */
class BackPressListener implements View.OnClickListener {
    final OutStationConfirmBookingActivity activity;

    BackPressListener(OutStationConfirmBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The click goes through the activity's own back handling.
        activity.onBackPressed();
    }
}
