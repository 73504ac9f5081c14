/*
 * Completes the logout that follows a password change. On success it clears stored preferences
 * except settings, stops the socket service, opens the login activity and closes
 * ChangePasswordActivity. A failure only shows the message and hides progress, leaving the user on
 * the screen.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.Intent;

import app.resources.ResourceIds;
import app.network.ApiRequest;
import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

class ChangePasswordLogoutCallback implements ApiCallback {

    final ChangePasswordActivity activity;

    ChangePasswordLogoutCallback(ChangePasswordActivity c) {
        activity = c;
    }

    @Override
    public void onStart() {
        activity.showProgress(activity.getString(ResourceIds.logging_out));
    }

    @Override
    public void onFailure(int code, String message) {
        activity.messages.showMessage(activity.binding.getRoot(), message);
        activity.hideProgress();
    }

    @Override
    public void onSuccess(int code, JSONObject response) {
        activity.hideProgress();

        activity.appPrefs.resetPrefsKeepingSettings();
        activity.stopSocketService();
        Intent intent = new Intent(activity, ApiRequest.LOGIN_ACTIVITY);
        activity.startActivity(intent);
        activity.finish();
    }
}
