/*
 * Handles the pool/cancelbypass API response for PoolFindingYourRidesActivity. It shows the
 * activity's progress at start and hides it on error. On success it clears the finding-ride flag,
 * resets the stored trip id to "-1" and closes the activity.
 */
package com.telteren.bookingnormal.ui.activities.pool;

import android.view.View;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

class CancelBypassCallback implements ApiCallback {

    final PoolFindingYourRidesActivity activity;

    CancelBypassCallback(PoolFindingYourRidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onError(int code, String message) {
        activity.hideProgress();
    }

    @Override
    public void onSuccess(int code, JSONObject jsonObject) {
        activity.prefs.setFindingRide(false);
        activity.prefs.setTripId("-1");
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.hideProgress();
        activity.finish();
    }
}
