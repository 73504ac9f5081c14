/*
 * Relays the booking-details request lifecycle to ShuttleBookingDoneActivity. The loading
 * indicator is shown on start and hidden on either outcome. A successful JSON body is mapped with
 * Gson onto a ShuttleRideDetail and handed to bindDetails, while an error only hides the
 * indicator.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import android.text.TextUtils;

import app.common.base.network.callbacks.ApiCallback;

import com.telteren.bookingnormal.ui.models.ShuttleRideDetail;

import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

class ShuttleBookingDoneCallback implements ApiCallback {
    final ShuttleBookingDoneActivity activity;

    ShuttleBookingDoneCallback(ShuttleBookingDoneActivity activity) {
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
        Gson gson = new GsonBuilder().create();
        ShuttleRideDetail rideDetail = null;
        // An empty body leaves rideDetail null, and bindDetails is still called with that null, so
        // it must accept it.
        if (!TextUtils.isEmpty(response.toString())) {
            rideDetail = gson.fromJson(response.toString(), ShuttleRideDetail.class);
        }

        activity.bindDetails(rideDetail);
    }
}
