package com.dalrira.user.ui.activities;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalrira.user.R;
import com.google.gson.GsonBuilder;
import com.telteren.bookingnormal.ui.activities.MainActivity;
import com.telteren.core.ui.models.LoginRegisterAPIModel;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;

/**
 * <p>Callback to communicate the result of Password login response,
 * Account is logged in and moved to MainActivity on success
 *
 */
class PasswordLoginCallback implements ApiCallback {
    final LoginPhoneWithPasswordActivity activity;

    PasswordLoginCallback(LoginPhoneWithPasswordActivity passwordActivity) {
        activity = passwordActivity;
    }

    @Override
    public void onStart() {
        //Show loader to indicate
        activity.showProgress(activity.getString(R.string.str_logging_in));
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        //Hide the loader on error
        activity.hideProgress();
        //show error snackbar
        activity.errorDisplay.showError(activity.binding.llRoot, errorMessage);
    }

    @Override
    public void onSuccess(int errorCode, JSONObject response) {
        //Hide the loader on success response
        activity.hideProgress();
        // Login data is saved before the broadcast and the launch, so anything reacting to
        // "loginUpdate" and MainActivity already sees the new session.
        LoginRegisterAPIModel apiModel = new GsonBuilder().create().fromJson(response.toString(),
                LoginRegisterAPIModel.class);
        //Login user to Application
        activity.appPrefs.saveLoginData(apiModel);
        // A missing "User" object or "Location" array only skips the "array_location" entry; login
        // still completes.
        try {
            activity.appPrefs.putString("array_location", response.getJSONObject("User").getJSONArray("Location").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("loginUpdate"));
        //Launch the MainActivity
        MainActivity.start(activity);
        // Finishing removes the password screen, so back from MainActivity does not return to it.
        activity.finish();
    }
}
