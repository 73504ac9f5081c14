/*
 * Loads ride details into the on-ride activity. Progress shows during the call, and an error shows
 * the server's message. On success the JSON is parsed with Gson into rideDetail, and then the
 * ride, status, driver and route views are refreshed in that order.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.text.TextUtils;

import app.common.base.network.callbacks.ApiCallback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telteren.payment.ui.models.RideDetailAPIModel;

import org.json.JSONObject;

class RideDetailCallback implements ApiCallback {
    final OutStationOnRideActivity activity;

    RideDetailCallback(OutStationOnRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onError(int code, String errorMessage) {
        activity.hideProgress();
        activity.uiHelper.showMessage(activity.binding.getRoot(), errorMessage);
    }

    /**
     * Success callback
     *
     * @param response Data
     */
    @Override
    public void onSuccess(int code, JSONObject response) {
        activity.hideProgress();
        try {
            Gson gson = new GsonBuilder().create();
            // An empty body string leaves rideDetail null.
            activity.rideDetail = TextUtils.isEmpty(response.toString()) ? null : gson.fromJson(response.toString(), RideDetailAPIModel.class);
            activity.showRideDetail();
            // Status is read from the activity's ride field, not from rideDetail. Any exception
            // from parsing or from these four calls is caught below and shown as a generic
            // message.
            activity.updateRideStatus(activity.ride.getStatus());
            activity.showDriverDetail();
            activity.showRoute();
        } catch (Exception e) {
            e.printStackTrace();
            activity.uiHelper.showMessage(activity.binding.getRoot(), "Could not load ride details");
        }
    }
}
