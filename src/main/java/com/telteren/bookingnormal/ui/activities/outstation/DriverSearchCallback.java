/*
 * Handles the reply to the driver search on the finding-rides screen. On success it saves the
 * returned trip id in the activity and the session. It then either shows the assigned driver from
 * the Trip object, or resets the session to no active trip, shows the no-driver dialog and
 * unregisters from the event bus. Each outcome hides the loader and the progress bar.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.text.TextUtils;
import android.view.View;

import app.data.holders.EventBusHolder;
import app.common.base.network.callbacks.ApiCallback;

import com.telteren.core.utils.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

class DriverSearchCallback implements ApiCallback {
    final OutStationFindingYourRidesActivity activity;

    DriverSearchCallback(OutStationFindingYourRidesActivity activity) {this.activity = activity;}
    @Override
    public void showLoading() {
        activity.binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int code, String message) {
        // Errors only clear the loading state; no message is shown.
        activity.hideLoading();
        activity.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(int code, JSONObject response) {
        activity.hideLoading();
        activity.binding.progressBar.setVisibility(View.GONE);
        try {
            activity.tripId = response.getString("trip_id");
            activity.sessionManager.setTripId(String.valueOf(activity.tripId));
            JSONObject data = response.getJSONObject("Trip");
            // optString gives "" for a missing key and the text "null" for a JSON null, so both
            // count as no driver; any other value counts as assigned.
            if (!"null".equalsIgnoreCase(data.optString("driver_id")) && !TextUtils.isEmpty(data.optString("driver_id"))) {
                activity.showDriverLocation(data);
            } else {
                DebugLog.log("Socket No Driver Found");
                // Writing "-1" over the id just stored makes the cancel listener and the request
                // timeout timer see no active trip.
                activity.sessionManager.setTripId("-1");
                activity.sessionManager.setRideRequested(false);
                activity.showNoDriverDialog();
                EventBusHolder.getBus().unregister(activity);
            }
        } catch (JSONException e) {
            // A reply without trip_id or Trip is only logged; the loading state was already
            // cleared above.
            e.printStackTrace();
        }
    }
}
