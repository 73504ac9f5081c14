/*
 * Forwards any click on the view it is attached to to the held YourTripsNewActivity's
 * onBackPressed, so that view behaves like the back key.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class BackPressListener implements View.OnClickListener {
    final YourTripsNewActivity activity;

    BackPressListener(YourTripsNewActivity yourTripsActivity) {
        this.activity = yourTripsActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
