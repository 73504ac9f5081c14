package com.telteren.bookingnormal.ui.activities.shuttle;

import android.view.View;

import com.telteren.payment.ui.models.RouteModel;

/**
 * Continue in the seat picker: opens the route detail for the chosen route with the seats and
 * fare picked so far and the searched pickup, drop-off and date.
 */
class ShuttleSeatConfirmListener implements View.OnClickListener {
    final ShuttleRouteListActivity activity;
    final RouteModel model;

    ShuttleSeatConfirmListener(ShuttleRouteListActivity activity, RouteModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        ShuttleRouteDetailActivity.start(activity, model, activity.bookingDate, activity.seatCount,
                activity.pickupLocation, activity.pickupLat, activity.pickupLong,
                activity.dropoffLocation, activity.dropoffLat, activity.dropoffLong, activity.price);
    }
}
