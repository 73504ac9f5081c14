/*
 * Handles the response of a trip request made from the ride-search screen. It first saves the
 * returned trip id on the activity and in preferences, then checks the Trip object's driver_id.
 * When no driver is present, it clears the saved trip, stops searching, shows the no-driver dialog
 * and unsubscribes the activity from the event bus. Otherwise it hands the trip to the activity to
 * update the driver's location.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.text.TextUtils;
import android.view.View;

import app.common.base.network.callbacks.ApiCallback;
import app.data.holders.EventBusHolder;

import com.telteren.core.utils.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

class SupportFragment implements ApiCallback {
    final CorporateFindingYourRidesActivity activity;

    SupportFragment(CorporateFindingYourRidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int errorCode, String message) {
        activity.hideProgress();
        activity.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(int responseCode, JSONObject result) {
        activity.hideProgress();
        activity.binding.progressBar.setVisibility(View.GONE);
        try {
            activity.tripId = result.getString("trip_id");
            activity.prefs.setTripId(String.valueOf(activity.tripId));
            JSONObject trip = result.getJSONObject("Trip");
            // driver_id counts as missing when absent or empty, or when it is the text "null" in
            // any case, which optString also returns for a JSON null.
            if ("null".equalsIgnoreCase(trip.optString("driver_id")) || TextUtils.isEmpty(trip.optString("driver_id"))) {
                DebugLog.log("Socket No Driver Found");
                activity.prefs.setTripId("-1");
                activity.prefs.setSearching(false);
                activity.showNoDriverDialog();
                EventBusHolder.getBus().unregister(activity);
            } else {
                activity.updateDriverLocation(trip);
            }
        } catch (JSONException e) {
            // A missing Trip object lands here after the trip id has already been saved, so the
            // saved id stays set and no dialog appears.
            e.printStackTrace();
        }
    }

}
