/*
 * Handles the change-password request for ChangePasswordActivity. Progress shows on start and is
 * hidden on either outcome. A failure logs the server message and shows it as an error, and a
 * success asks the user to sign in again.
 */
package com.telteren.bookingnormal.ui.activities;

import app.common.base.network.callbacks.ApiCallback;

import com.telteren.core.utils.DebugLog;

import org.json.JSONObject;

class ChangePasswordCallback implements ApiCallback {

    final ChangePasswordActivity activity;

    ChangePasswordCallback(ChangePasswordActivity c) {
        activity = c;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onFailure(int code, String message) {
        activity.hideProgress();
        DebugLog.log("onLocationError : " + message);
        activity.messages.showError(activity.binding.getRoot(), message);
    }

    @Override
    public void onSuccess(int code, JSONObject response) {
        activity.hideProgress();
        // Any exception thrown while the dialog is shown is printed and swallowed, so the callback
        // still returns normally.
        try {
            activity.showLoginAgainDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
