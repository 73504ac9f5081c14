/*
 * Handles the ride detail request for the rental ride screen: progress shows on start and hides on
 * either outcome, and a failure shows the server message. On success the JSON is parsed into the
 * activity's rideDetail, then the activity binds it, handles the current ride status, updates its
 * views and starts its refresh timer, in that order.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telteren.payment.ui.models.RideDetailAPIModel;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

/**
 * Parses the ride detail response and refreshes the rental ride screen.
 */
class RentalOnRideDetailCallback implements ApiCallback {

    final RentalOnRideActivity activity;

    RentalOnRideDetailCallback(RentalOnRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onFailure(int statusCode, String message) {
        activity.hideProgress();
        activity.messenger.showDialog(activity.binding.getRoot(), message);
    }

    @Override
    public void onSuccess(int statusCode, JSONObject json) {
        activity.hideProgress();
        try {
            Gson gson = new GsonBuilder().create();
            // An empty response string leaves rideDetail null instead of parsing.
            activity.rideDetail = TextUtils.isEmpty(json.toString()) ? null
                    : gson.fromJson(json.toString(), RideDetailAPIModel.class);
            activity.bindRideDetails();
            // currentRide is read after bindRideDetails has run, so the status comes from whatever
            // that call left there.
            activity.handleRideStatus(activity.currentRide.getStatus());
            activity.updateRideViews();
            activity.startRefreshTimer();
        } catch (Exception e) {
            // An exception at any step skips the rest, so the refresh timer is not started after a
            // failed parse.
            e.printStackTrace();
            activity.messenger.showDialog(activity.binding.getRoot(), "Could not load ride details");
        }
    }
}
