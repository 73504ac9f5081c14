package com.telteren.bookingnormal.ui.activities.pool;

import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;
import app.resources.ResourceIds;

/**
 * Handles the sos notification request triggered from the pool ride screen.
 */
class PoolOnRideSosCallback implements ApiCallback {

    final PoolOnRideActivity activity;

    PoolOnRideSosCallback(PoolOnRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFailure(int statusCode, String message) {
        activity.hideProgress();
        try {
            activity.messenger.showDialog(activity.binding.getRoot(), message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The sos confirmation dialog appears only on success. A failed request shows the error.
     */
    @Override
    public void onSuccess(int statusCode, JSONObject json) {
        activity.hideProgress();
        try {
            activity.messenger.showDialog(activity.binding.getRoot(),
                    activity.getString(ResourceIds.sos_message));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
