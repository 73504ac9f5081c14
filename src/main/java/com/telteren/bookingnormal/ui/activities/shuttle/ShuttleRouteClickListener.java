/*
 * Route-list adapter for ShuttleRouteListActivity that opens the activity's seat picker for a
 * tapped route; the info action has no behaviour.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import android.content.Context;

import app.ui.adapters.RouteListAdapter;

import com.telteren.payment.ui.models.RouteModel;

class ShuttleRouteClickListener extends RouteListAdapter {
    final ShuttleRouteListActivity activity;

    ShuttleRouteClickListener(ShuttleRouteListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onRouteSelected(RouteModel route) {

        activity.showSeatPicker(route);
    }

    @Override
    public void onRouteInfo(RouteModel route) {

    }
}
