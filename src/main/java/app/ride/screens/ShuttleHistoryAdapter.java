/*
 * Shuttle ride list adapter for UpcomingTripsFragment. Its item-click callback is overridden with
 * an empty body, so tapping a ride starts nothing from here.
 */
package app.ride.screens;

import android.content.Context;

import app.ui.adapters.ShuttleUpcomingAdapter;

import com.telteren.bookingnormal.ui.models.ShuttleHistoryAPIModel;

class ShuttleHistoryAdapter extends ShuttleUpcomingAdapter {
    final UpcomingTripsFragment host;

    ShuttleHistoryAdapter(UpcomingTripsFragment host, Context context) {
        super(context);
        this.host = host;
    }

    @Override
    public void onItemClick(ShuttleHistoryAPIModel.History ride) {
    }
}
