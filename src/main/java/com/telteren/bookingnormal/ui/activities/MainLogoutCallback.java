/*
 * Handles the result of MainActivity's driver/logout request. Success and failure end the same
 * way: preferences are cleared except settings, the socket service stops, the login activity opens
 * and MainActivity finishes.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.Intent;

import app.resources.ResourceIds;
import app.network.ApiRequest;
import app.common.base.network.callbacks.ApiCallback;

import com.telteren.core.utils.AppPreferences;

import org.json.JSONObject;

class MainLogoutCallback implements ApiCallback {

    final MainActivity activity;

    MainLogoutCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onStart() {
        activity.showProgress(activity.getString(ResourceIds.logging_out));
    }

    /**
     * A failed server call still signs the user out on the device, so a confirmed sign-out reaches
     * the login screen either way.
     */
    @Override
    public void onFailure(int code, String message) {
        activity.hideProgress();
        // A fresh AppPreferences built on the activity is used here, not the activity's appPrefs
        // field.
        new AppPreferences(activity).resetPrefsKeepingSettings();
        activity.stopSocketService();
        Intent intent = new Intent(activity, ApiRequest.LOGIN_ACTIVITY);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onSuccess(int code, JSONObject response) {
        activity.hideProgress();
        new AppPreferences(activity).resetPrefsKeepingSettings();

        activity.stopSocketService();
        Intent intent = new Intent(activity, ApiRequest.LOGIN_ACTIVITY);
        activity.startActivity(intent);
        activity.finish();
    }
}
