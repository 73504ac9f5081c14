/*
 * Handles the ride-closing request on the rental ride screen, showing progress while it runs. A
 * failure only hides progress, so the ride stays active in the store. Success clears
 * notifications, updates the ride store and replaces this screen with the main screen.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.app.NotificationManager;
import android.content.Context;

import com.telteren.bookingnormal.ui.activities.MainActivity;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

/**
 * Completes the ride-close flow, clears notifications,
 * stores the token, and returns the user to the main screen.
 */
class RentalOnRideEndCallback implements ApiCallback {

    final RentalOnRideActivity activity;

    /**
     * Saved to the ride store only on success; after a failure this value is discarded.
     */
    final String token;

    RentalOnRideEndCallback(RentalOnRideActivity activity, String token) {
        this.activity = activity;
        this.token = token;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onFailure(int statusCode, String message) {
        activity.hideProgress();
    }

    @Override
    public void onSuccess(int statusCode, JSONObject json) {
        activity.hideProgress();
        NotificationManager notificationManager =
                (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll clears every notification this app has posted, not only the ride ones.
        notificationManager.cancelAll();
        // The ride is marked inactive before leaving, so the main screen starts without an active
        // ride.
        activity.rideStore.setRideActive(false);
        activity.rideStore.setToken(token);
        // The finishing activity is still used as the context for starting the main screen.
        activity.finish();
        MainActivity.start(activity);
    }
}
