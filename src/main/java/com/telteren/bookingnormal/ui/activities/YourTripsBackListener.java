/*
 * Makes a toolbar navigation click in YourTripsActivity act like the system back button by calling
 * its onBackPressed.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class YourTripsBackListener implements View.OnClickListener {
    final YourTripsActivity activity;

    YourTripsBackListener(YourTripsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
