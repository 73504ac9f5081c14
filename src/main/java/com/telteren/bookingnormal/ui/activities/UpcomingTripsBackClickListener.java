/*
 * Forwards clicks on its view to UpcomingTripsActivity.onBackPressed, so that view behaves like
 * the back key.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class UpcomingTripsBackClickListener implements View.OnClickListener {
final UpcomingTripsActivity activity;

UpcomingTripsBackClickListener(UpcomingTripsActivity activity) {
        this.activity = activity;
    }

@Override
public void onClick(View v) {
        activity.onBackPressed();
    }
}
