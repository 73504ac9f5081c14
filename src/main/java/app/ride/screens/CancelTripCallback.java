/*
 * Reacts to the trip cancellation request, with the fragment's progress indicator covering the
 * call. On success it clears every notification the app has posted, switches the show-notification
 * preference off and requests the upcoming trip list again with the current offset.
 */
package app.ride.screens;

import android.app.NotificationManager;
import android.content.Context;

import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;

class CancelTripCallback implements ApiCallback {
    private final UpcomingTripsFragment2 fragment;

    CancelTripCallback(UpcomingTripsFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.showProgress();
    }

    @Override
    public void onError(int code, String message) {
        fragment.hideProgress();
    }

    @Override
    public void onSuccess(int code, JSONObject json) {
        fragment.hideProgress();
        NotificationManager notificationManager = (NotificationManager) fragment.activity.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        fragment.prefs.setShowNotification(false);
        fragment.loadUpcomingTrips();
    }
}
