package com.telteren.bookingnormal.ui.activities;

import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;

/**
 * After a save, the contact list is fetched again rather than updated in place.
 */
class ContactSaveResponseHandler implements ApiCallback {

    final EmergencyContactActivity activity;

    ContactSaveResponseHandler(EmergencyContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

        activity.showProgress();
    }

    @Override
    public void onError(int rsCode, String rsData) {

        // On failure progress is hidden and the message shown, except for a lost connection (code 0),
        // which ApiRequest has already shown. The list is not reloaded.
        activity.hideProgress();
        if (rsCode != 0) activity.showMessage(rsData);
    }

    @Override
    public void onSuccess(int statusCode, JSONObject jsonObject) {

        activity.hideProgress();

        activity.fetchContacts();
    }
}
