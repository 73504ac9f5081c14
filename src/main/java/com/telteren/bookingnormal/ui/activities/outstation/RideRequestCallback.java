/*
 * Callback for one of the activity's ride calls. Loading is shown and hidden through the activity.
 * A successful reply clears the requested flag, resets the trip id to "-1", hides progress and
 * closes the screen.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.view.View;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

class RideRequestCallback implements ApiCallback {
    final OutStationFindingYourRidesActivity activity;

    RideRequestCallback(OutStationFindingYourRidesActivity activity) {this.activity = activity;}
    @Override
    public void showLoading() {
        activity.showLoading();
    }

    @Override
    public void onError(int code, String message) {
        activity.hideLoading();
    }

    @Override
    public void onSuccess(int code, JSONObject response) {
        // Success clears both session values before finish, so later screens see no pending
        // request; on error the session is left as it was.
        activity.sessionManager.setRideRequested(false);
        activity.sessionManager.setTripId("-1");
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.hideLoading();
        activity.finish();
    }
}
