package com.telteren.bookingnormal.ui.activities.shuttle;

import android.view.View;

/**
 * Toolbar back arrow on the shuttle ride screen, the same as the system back button.
 */
class ShuttleToolbarNavigationListener implements View.OnClickListener {
    final ShuttleOnRideActivity activity;

    ShuttleToolbarNavigationListener(ShuttleOnRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
