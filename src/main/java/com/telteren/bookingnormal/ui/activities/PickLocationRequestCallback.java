/*
 * Handles a PickLocationActivity request. Progress spans the call, and a failure shows the server
 * message as an error. A success reloads the favourites, printing and swallowing any exception
 * that reload throws.
 */
package com.telteren.bookingnormal.ui.activities;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

class PickLocationRequestCallback implements ApiCallback {

    final PickLocationActivity activity;

    PickLocationRequestCallback(PickLocationActivity pickLocationActivity) {
        activity = pickLocationActivity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onFailure(int code, String message) {
        activity.hideProgress();
        activity.messages.showError(activity.binding.getRoot(), message);
    }

    @Override
    public void onSuccess(int code, JSONObject response) {
        activity.hideProgress();
        try {
            activity.loadFavourites();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
