/*
 * Handles a PickLocationActivity request in the same way as PickLocationRequestCallback. Progress
 * spans the call, and a failure shows the message as an error. A success reloads favourites, with
 * any exception printed and swallowed.
 */
package com.telteren.bookingnormal.ui.activities;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

class PickLocationRetryCallback implements ApiCallback {

    final PickLocationActivity activity;

    PickLocationRetryCallback(PickLocationActivity pickLocationActivity) {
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
