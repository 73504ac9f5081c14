/*
 * Ends the on-ride flow once the server confirms the ride end. On success the app's notifications
 * are cleared, the stored shuttle-ride-active flag is switched off, the ride screen is finished
 * and the main screen is started. An error only hides the indicator, leaving the flag and the
 * screen as they were.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import android.app.NotificationManager;
import android.content.Context;

import app.common.base.network.callbacks.ApiCallback;

import com.telteren.bookingnormal.ui.activities.MainActivity;

import org.json.JSONObject;

class ShuttleOnRideEndCallback implements ApiCallback {
    final ShuttleOnRideActivity activity;

    ShuttleOnRideEndCallback(ShuttleOnRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading();
    }

    @Override
    public void onError(int error, String message) {

        activity.hideLoading();
    }

    @Override
    public void onSuccess(int message, JSONObject response) {

        activity.hideLoading();
        // cancelAll removes every notification this app has posted, not only ride ones.
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        activity.prefs.setShuttleRideActive(false);


        activity.finish();
        MainActivity.start(activity);
    }
}
