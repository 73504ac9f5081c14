/*
 * Receives the result of the device-registration request built in
 * MyFirebaseMessagingService.updateDevice. On success it records in AppPreferences that the
 * current token reached the server; completion and errors change nothing, so the flag keeps its
 * earlier value.
 */
package com.telteren.bookingnormal.firebase;

import com.telteren.core.utils.AppPreferences;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

class DeviceUpdateCallback implements ApiCallback {
    final MyFirebaseMessagingService service;
    final AppPreferences prefs;

    DeviceUpdateCallback(MyFirebaseMessagingService service, AppPreferences prefs) {
        this.service = service;
        this.prefs = prefs;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(final int errorCode, final String message) {
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        this.prefs.setTokenSentToServer(true);
    }
}
