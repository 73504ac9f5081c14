/*
 * API callback for a ride-cancel request on the ride-search screen. It shows the activity's
 * progress indicator while the call runs and hides it on error. On success it clears the saved
 * search state, hides the search progress bar and closes the screen.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.view.View;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

class CancelRideCallback implements ApiCallback {
    final CorporateFindingYourRidesActivity activity;

    CancelRideCallback(CorporateFindingYourRidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onError(int errorCode, String message) {
        activity.hideProgress();
    }

    @Override
    public void onSuccess(int responseCode, JSONObject result) {
        activity.prefs.setSearching(false);
        // Stores "-1" as the saved trip id, the same marker that SupportFragment and the payment
        // screen write when they clear a trip.
        activity.prefs.setTripId("-1");
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.hideProgress();
        activity.finish();
    }

}
