/*
 * Sends a tap on CabSelectionActivity's toolbar back arrow to the activity's onBackPressed, so it
 * acts like the system back key.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class CabSelectionBackListener implements View.OnClickListener {
    final CabSelectionActivity activity;

    CabSelectionBackListener(CabSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
