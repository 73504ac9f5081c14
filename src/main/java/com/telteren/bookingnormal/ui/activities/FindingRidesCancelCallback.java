/*
 * Handles the cancel-trip request from the finding-rides screen. Success clears the searching
 * flag, resets the saved trip id to "-1", hides both progress indicators and closes the screen; an
 * error only hides progress.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

class FindingRidesCancelCallback implements ApiCallback {

    private final FindingYourRidesActivity activity;

    FindingRidesCancelCallback(FindingYourRidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onError(int error, String message) {
        activity.hideProgress();
    }

    @Override
    public void onSuccess(int error, JSONObject result) {

        activity.preferences.setSearching(false);
        activity.preferences.setTripId("-1");
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.hideProgress();
        activity.finish();
    }
}
