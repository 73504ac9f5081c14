/*
 * Callback that loads saved locations for SavedPlacesActivity. The response's Location array is
 * cached as a JSON string under the array_location preference, and then the activity's
 * updateLocationViews is called.
 */
package com.telteren.bookingnormal.ui.activities;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

class SavedLocationsCallback implements ApiCallback {

    final SavedPlacesActivity activity;

    SavedLocationsCallback(SavedPlacesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading();
    }

    @Override
    public void onError(int statusCode, String message) {
        activity.hideLoading();
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        activity.hideLoading();
        try {
            // A missing Location key throws here, so neither the cache nor the views change.
            activity.prefs.putString("array_location", response.getJSONArray("Location").toString());
            activity.updateLocationViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
