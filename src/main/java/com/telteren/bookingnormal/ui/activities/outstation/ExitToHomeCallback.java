/*
 * Handles the API call that ends the on-ride screen. Progress shows while the call runs and is
 * hidden on either outcome. Only on success are all notifications cleared, the stored on-ride flag
 * turned off, the activity finished and the main screen started; an error leaves the user where
 * they are.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.app.NotificationManager;
import android.content.Context;

import app.common.base.network.callbacks.ApiCallback;

import com.telteren.bookingnormal.ui.activities.MainActivity;

import org.json.JSONObject;

class ExitToHomeCallback implements ApiCallback {
    final OutStationOnRideActivity activity;

    ExitToHomeCallback(OutStationOnRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onError(int code, String errorMessage) {
        activity.hideProgress();
    }

    @Override
    public void onSuccess(int code, JSONObject response) {
        activity.hideProgress();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        activity.preferences.setOnRide(false);
        activity.finish();
        MainActivity.start(activity);
    }
}
