/*
 * Toolbar navigation handler that passes every click to ShowPickupStandActivity's back-press
 * handling.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class ShowPickupStandBackClickListener implements View.OnClickListener {

    final ShowPickupStandActivity activity;

    ShowPickupStandBackClickListener(ShowPickupStandActivity showPickupStandActivity) {
        activity = showPickupStandActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
