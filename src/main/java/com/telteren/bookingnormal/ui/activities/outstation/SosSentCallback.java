package com.telteren.bookingnormal.ui.activities.outstation;

import app.common.base.network.callbacks.ApiCallback;

import app.resources.ResourceIds;

import org.json.JSONObject;

/**
 * Reports a sent SOS. Only success shows a message, and errors are ignored.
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
