/*
 * Handles the ride request made from the finding-rides screen. A success saves the returned
 * trip_id on the activity and in the session. It then either shows the assigned driver and pickup
 * from the Trip object, or, when no driver is set, ends the search and shows the no-driver dialog.
 * A failure hides both progress indicators and changes no session state.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.text.TextUtils;
import android.view.View;

import app.data.holders.EventBusHolder;
import app.common.base.network.callbacks.ApiCallback;

import com.telteren.core.utils.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

class RideRequestCallback implements ApiCallback {

    final RentalFindingYourRidesActivity activity;

    RideRequestCallback(final RentalFindingYourRidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(final int statusCode, final String text) {
        activity.hideProgress();
        activity.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(final int statusCode, final JSONObject json) {
        activity.hideProgress();
        activity.binding.progressBar.setVisibility(View.GONE);
        try {
            // getString throws when trip_id is absent; the catch below then only prints the trace,
            // so neither branch runs and the session keeps its old trip id.
            activity.tripId = json.getString("trip_id");
            activity.sessionManager.setTripId(String.valueOf(activity.tripId));
            final JSONObject trip = json.optJSONObject("Trip");
            // A missing or "null" driver id means no driver accepted the request
            if (trip == null || "null".equalsIgnoreCase(trip.optString("driver_id")) ||
                    TextUtils.isEmpty(trip.optString("driver_id"))) {
                DebugLog.log("Socket No Driver Found");
                // Putting back the "-1" value lets the cancel handlers and the retry timer treat
                // the session as having no trip.
                activity.sessionManager.setTripId("-1");
                activity.sessionManager.setSearching(false);
                activity.showNoDriverDialog();
                // Unregisters the activity from the event bus once the search has ended.
                EventBusHolder.getBus().unregister(activity);
            } else {
                activity.showDriverAndPickup(trip);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
