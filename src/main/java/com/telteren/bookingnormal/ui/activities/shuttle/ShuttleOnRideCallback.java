/*
 * Drives the on-ride screen from the ride-details response. The loading indicator brackets the
 * call, and an error also shows the server message in a short snackbar. On success the JSON is
 * mapped onto activity.rideDetail and four activity refresh steps run in a fixed order; any
 * exception stops the remaining steps and is only printed.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import android.text.TextUtils;

import app.common.base.network.callbacks.ApiCallback;

import com.telteren.bookingnormal.ui.models.ShuttleRideDetail;

import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

class ShuttleOnRideCallback implements ApiCallback {
    final ShuttleOnRideActivity activity;

    ShuttleOnRideCallback(ShuttleOnRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading();
    }

    @Override
    public void onError(int status, String message) {
        activity.hideLoading();
        activity.snackbar.showShortSnackbar(activity.binding.getRoot(), message);
    }

    @Override
    public void onSuccess(int status, JSONObject response) {
        activity.hideLoading();
        try {
            Gson gson = new GsonBuilder().create();
            // Reset first so an empty body leaves null rather than the previous ride's detail.
            activity.rideDetail = null;
            if (!TextUtils.isEmpty(response.toString())) {
                activity.rideDetail = gson.fromJson(response.toString(), ShuttleRideDetail.class);
            }

            // Runs after rideDetail is assigned; the status passed next comes from the activity's
            // booking field, not from the parsed response.
            activity.loadRideDetail();
            activity.setRideStatus(activity.booking.getStatus());
            activity.showAdminCancelDialogOrDriver();
            activity.refreshRouteTimeDistance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
