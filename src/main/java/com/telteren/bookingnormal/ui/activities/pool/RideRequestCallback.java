/*
 * Handles the pool/request HTTP response that the search timeout falls back to. On success it
 * stores the new trip id in the activity and in prefs. If the Trip has no driver, it resets to no
 * trip and shows the no-driver dialog; otherwise it plots the driver and the pickup on the map.
 */
package com.telteren.bookingnormal.ui.activities.pool;

import android.text.TextUtils;
import android.view.View;

import app.data.holders.EventBusHolder;
import app.common.base.network.callbacks.ApiCallback;

import com.telteren.core.utils.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

class RideRequestCallback implements ApiCallback {

    final PoolFindingYourRidesActivity activity;

    RideRequestCallback(PoolFindingYourRidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int code, String message) {
        activity.hideProgress();
        activity.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(int code, JSONObject jsonObject) {
        activity.hideProgress();
        activity.binding.progressBar.setVisibility(View.GONE);
        try {
            activity.tripId = jsonObject.getString("trip_id");
            // Written to prefs because cancelRide, cancelByBypass and the socket send read the
            // trip id from prefs, not from the field.
            activity.prefs.setTripId(String.valueOf(activity.tripId));

            JSONObject tripJson = jsonObject.getJSONObject("Trip");
            // An empty or literal "null" driver_id means no driver was assigned.
            if ("null".equalsIgnoreCase(tripJson.optString("driver_id")) || TextUtils.isEmpty(tripJson.optString("driver_id"))) {
                DebugLog.log("Socket No Driver Found");
                activity.prefs.setTripId("-1");
                activity.prefs.setFindingRide(false);
                activity.showNoDriverDialog();
                EventBusHolder.getBus().unregister(activity);
            }else {
                activity.showTripLocations(tripJson);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
