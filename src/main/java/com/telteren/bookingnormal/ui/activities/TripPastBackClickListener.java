/*
 * Click listener that sends every tap to YourTripPastActivity's onBackPressed, so it acts like the
 * system back key.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class TripPastBackClickListener implements View.OnClickListener {
    final YourTripPastActivity activity;

    TripPastBackClickListener(YourTripPastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
