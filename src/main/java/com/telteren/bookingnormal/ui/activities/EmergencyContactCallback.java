package com.telteren.bookingnormal.ui.activities;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

/**
 * Shows progress during the request. Success reloads the contact list. Errors hide progress and
 * show the server's message.
 */
class EmergencyContactCallback implements ApiCallback {

    private final EmergencyContactActivity activity;

    EmergencyContactCallback(EmergencyContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onError(int error, String message) {
        activity.hideProgress();
        activity.messageUtils.show(message);
    }

    @Override
    public void onSuccess(int error, JSONObject result) {
        activity.hideProgress();
        activity.fetchContacts();
    }
}
