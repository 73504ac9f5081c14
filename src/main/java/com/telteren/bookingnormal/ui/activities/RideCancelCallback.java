package com.telteren.bookingnormal.ui.activities;

import android.app.NotificationManager;
import android.content.Context;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

/**
 * Only on success are notifications cleared, the ride marked inactive and the screen left. On
 * error the user stays here, with no message.
 */
class RideCancelCallback implements ApiCallback {

    /**
     * This is passed in by the caller and stored unchanged, after the ride is marked inactive.
     */
    final String value; // Value to store in preferences after success

    final OnRideActivity activity; // Reference to the parent activity

    // Constructor to initialize the activity and value references
    RideCancelCallback(OnRideActivity onRideActivity, String value) {
        this.activity = onRideActivity;
        this.value = value;
    }

    /**
     * This method is triggered when the request starts.
     * It shows a loader to indicate that the request is in progress.
     */
    @Override
    public void onStart() {
        // Show loader to indicate that the request is in progress
        activity.showLoader();
    }

    /**
     * This method is triggered if the request encounters an error.
     * It hides the loader to stop showing the loading indicator.
     *
     * @param statusCode The error code.
     * @param message The error message.
     */
    @Override
    public void onError(int statusCode, String message) {
        // Hide the loader if there's an error
        activity.hideLoader();
    }

    /**
     * This method is triggered when the request succeeds.
     * It hides the loader, cancels all notifications, updates preferences, and navigates to the MainActivity.
     *
     * @param statusCode The success code.
     * @param response The response data.
     */
    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        // Hide the loader after success
        activity.hideLoader();

        // Cancel all notifications
        ((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();

        // Update the preferences
        activity.preferences.setRideActive(false);
        activity.preferences.setTripId(this.value); // Store the value in preferences

        // Finish the current activity
        activity.finish();

        // Navigate to the MainActivity
        MainActivity.start(activity);
    }
}
