/*
 * Handles the pick-location request: progress shows while it runs, and an error returns
 * RESULT_CANCELED and closes the screen.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

class PickLocationCallback implements ApiCallback {

    private final PickLocationActivity activity;

    PickLocationCallback(PickLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onError(int error, String message) {
        activity.hideProgress();

        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    @Override
    public void onSuccess(int error, JSONObject result) {
        activity.hideProgress();

        try {
            // The Location array is saved as JSON text before RESULT_OK; if the key is missing,
            // the exception is only logged and the screen stays open.
            activity.preferences.putString("array_location", result.getJSONArray("Location").toString());

            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
