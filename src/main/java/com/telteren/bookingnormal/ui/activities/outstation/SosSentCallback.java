/*
 * Passes the outcome of an SOS request to the on-ride screen. An error shows the server's text,
 * and success shows the SOS string resource. An exception while showing either message is printed
 * and not rethrown, and onStart does nothing.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import app.common.base.network.callbacks.ApiCallback;

import app.resources.ResourceIds;

import org.json.JSONObject;

/**
 * Reports a sent SOS. Success and errors both hide progress and show a message.
 */
class SosSentCallback implements ApiCallback {
    final OutStationOnRideActivity activity;

    SosSentCallback(OutStationOnRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(int code, String errorMessage) {
        activity.hideProgress();
        try {
            activity.uiHelper.showMessage(activity.binding.getRoot(), errorMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(int code, JSONObject response) {
        activity.hideProgress();
        try {
            activity.uiHelper.showMessage(activity.binding.getRoot(), activity.getString(ResourceIds.sos_message));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
