/*
 * Handles the OTP verification response for OtpVerificationActivity. In the password-reset case it
 * opens SetNewPasswordActivity with the stored token. Otherwise it saves the login from the
 * response, stores the user's location array, announces the login over a local broadcast and opens
 * the main screen. The activity finishes in both cases.
 */
package com.dalrira.user.ui.activities;

import android.content.Intent;

import app.common.base.network.callbacks.ApiCallback;

import com.telteren.bookingnormal.ui.activities.MainActivity;
import com.telteren.core.ui.models.LoginRegisterAPIModel;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.gson.GsonBuilder;

class OtpVerifyCallback implements ApiCallback {
    final OtpVerificationActivity activity;

    OtpVerifyCallback(OtpVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onError(int i, String error) {
        activity.hideProgress();
        activity.messenger.showSnackbar(activity.binding.getRoot(), error);
    }

    @Override
    public void onSuccess(int i, JSONObject response) {
        activity.hideProgress();
        if (activity.forSetNewPassword) {
            // Passes the stored "token_token" and "token" values joined by a single space.
            SetNewPasswordActivity.start(activity, activity.appPrefs.getValue("token_token", "") +
                    " " + activity.appPrefs.getValue("token", ""));
        } else {
            LoginRegisterAPIModel model = new GsonBuilder().create().fromJson(response.toString(), LoginRegisterAPIModel.class);
            activity.appPrefs.saveLogin(model);

            try {
                // Saves the user's Location array as a JSON string; if User or Location is
                // missing, the exception is logged and the login still goes ahead.
                activity.appPrefs.putString("array_location", response.getJSONObject("User").getJSONArray("Location").toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // LoginActivity listens for "loginUpdate" and reacts to this broadcast.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("loginUpdate"));
            MainActivity.start(activity);
        }
        activity.finish();
    }

}
