/*
 * Handles the trip-request response on the finding-rides screen. Success stores the trip id, then
 * checks the nested Trip: with no driver it clears the saved trip, stops searching, shows the
 * no-driver dialog and leaves the event bus; otherwise it updates markers and, given a numeric
 * timeout, saves a deadline and starts the retry countdown.
 */
package com.telteren.bookingnormal.ui.activities;

import android.text.TextUtils;
import android.view.View;

import app.data.holders.EventBusHolder;
import app.common.base.network.callbacks.ApiCallback;
import com.telteren.core.utils.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

class FindingRidesTripCallback implements ApiCallback {

    private final FindingYourRidesActivity activity;

    FindingRidesTripCallback(FindingYourRidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int error, String message) {
        activity.hideProgress();
        activity.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(int error, JSONObject result) {
        activity.hideProgress();
        activity.binding.progressBar.setVisibility(View.GONE);

        try {
            // getString throws if trip_id is missing, which skips all later steps and only logs.
            activity.tripId = result.getString("trip_id");
            activity.preferences.setTripId(String.valueOf(activity.tripId));

            JSONObject shortJson = result.getJSONObject("Trip");
            // optString gives "" for a missing key and "null" for a JSON null, so both mean no
            // driver.
            if ("null".equalsIgnoreCase(shortJson.optString("driver_id"))
                    || TextUtils.isEmpty(shortJson.optString("driver_id"))) {

                DebugLog.log("Socket No Driver Found");

                activity.preferences.setTripId("-1");
                activity.preferences.setSearching(false);
                activity.showNoDriverDialog();
                EventBusHolder.getBus().unregister(activity);

            } else {

                //The trip already has a driver assigned
                activity.updateMarkers(shortJson);
                String requestTimeOut = shortJson.optString("request_time_out");

                if (!(TextUtils.isEmpty(requestTimeOut)) && TextUtils.isDigitsOnly(requestTimeOut)) {
                    // Five seconds are added to the timeout; e.g. "30" gives 35, so the saved end
                    // time is now plus 35000 ms.
                    int retryPeriod = Integer.parseInt(requestTimeOut) + 5;
                    long endMillis = System.currentTimeMillis() + 1000 * retryPeriod;
                    activity.preferences.setRequestTime(endMillis);
                    activity.startRetryCountdown();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
