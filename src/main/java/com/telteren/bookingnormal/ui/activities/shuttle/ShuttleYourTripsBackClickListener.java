package com.telteren.bookingnormal.ui.activities.shuttle;

import android.view.View;

/**
 * Toolbar back arrow on the shuttle trips screen, the same as the system back button.
 */
class ShuttleYourTripsBackClickListener implements View.OnClickListener {
    final ShuttleYourTripsActivity activity;

    ShuttleYourTripsBackClickListener(ShuttleYourTripsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
