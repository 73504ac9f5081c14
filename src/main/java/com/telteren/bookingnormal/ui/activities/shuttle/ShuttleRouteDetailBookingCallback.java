/*
 * Books the chosen route and moves on: the loading indicator brackets the request, and the
 * booking_id from a successful response opens ShuttleBookingDoneActivity.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONException;
import org.json.JSONObject;

class ShuttleRouteDetailBookingCallback implements ApiCallback {
    final ShuttleRouteDetailActivity activity;

    ShuttleRouteDetailBookingCallback(ShuttleRouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading();
    }

    @Override
    public void onError(int message, String status) {

        activity.hideLoading();
    }

    @Override
    public void onSuccess(int message, JSONObject response) {

        activity.hideLoading();
        try {
            // getString throws JSONException when booking_id is absent; the exception is only
            // printed, so no screen opens and the user stays here with the indicator already
            // hidden.
            String bookingId = response.getString("booking_id");
            ShuttleBookingDoneActivity.start(activity, bookingId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
