package com.telteren.bookingnormal.ui.activities.shuttle;

import android.view.View;

/**
 * Toolbar back arrow on the route list, the same as the system back button.
 */
class ShuttleRouteListNavigationListener implements View.OnClickListener {
    final ShuttleRouteListActivity activity;

    ShuttleRouteListNavigationListener(ShuttleRouteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
