package com.telteren.bookingnormal.ui.activities.shuttle;

import android.view.View;

/**
 * Toolbar back arrow on the route stops screen, the same as the system back button.
 */
class ShuttleRouteStopsNavigationListener implements View.OnClickListener {
    final ShuttleRouteStopsActivity activity;

    ShuttleRouteStopsNavigationListener(ShuttleRouteStopsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
