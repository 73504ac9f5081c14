/*
 * Handles the route-duration response for the on-ride screen: start and error are ignored, and
 * success hides the loading indicator, then reads the duration field as a whole number divided by
 * 60.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

class ShuttleOnRideDurationCallback implements ApiCallback {
    final ShuttleOnRideActivity activity;

    ShuttleOnRideDurationCallback(ShuttleOnRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(int error, String message) {

    }

    @Override
    public void onSuccess(int message, JSONObject response) {
        activity.hideLoading();
        try {
            String duration = response.optString("duration");
            // Integer division truncates, so "150" gives 2. A missing field yields an empty
            // string, so parseInt throws and the exception is only printed.
            int time = Integer.parseInt(duration) / 60;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
