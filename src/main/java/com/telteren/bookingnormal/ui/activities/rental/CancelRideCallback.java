/*
 * Tracks the cancel-trip request for the finding-rides screen. A failure only hides the progress
 * and leaves the screen open with no message. A success clears the searching flag, puts the trip
 * id back to the "-1" no-trip value, hides both progress indicators and closes the screen.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.view.View;

import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;

class CancelRideCallback implements ApiCallback {

    final RentalFindingYourRidesActivity activity;

    CancelRideCallback(final RentalFindingYourRidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onFailure(final int statusCode, final String text) {
        activity.hideProgress();
    }

    @Override
    public void onSuccess(final int statusCode, final JSONObject json) {
        activity.sessionManager.setSearching(false);
        activity.sessionManager.setTripId("-1");
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.hideProgress();
        activity.finish();
    }
}
