/*
 * Reacts to the pickup-time edit request in the same way as cancellation. Progress shows during
 * the call and is hidden on either outcome. On success all of the app's notifications are cleared,
 * the show-notification preference is turned off and the upcoming list is reloaded.
 */
package app.ride.screens;

import android.app.NotificationManager;
import android.content.Context;

import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;

class EditTimeCallback implements ApiCallback {
    private final UpcomingTripsFragment2 fragment;

    EditTimeCallback(UpcomingTripsFragment2 fragment) {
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
