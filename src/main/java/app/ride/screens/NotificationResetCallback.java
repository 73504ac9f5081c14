/*
 * API callback for a request made by UpcomingTripsFragment. It shows progress while the request
 * runs. On success it cancels every notification the app has shown, marks no notification as
 * pending and reloads the upcoming trips. On error it only hides the progress.
 */
package app.ride.screens;

import android.app.NotificationManager;
import android.content.Context;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

class NotificationResetCallback implements ApiCallback {
    final UpcomingTripsFragment host;

    NotificationResetCallback(UpcomingTripsFragment host) {
        this.host = host;
    }

    @Override
    public void onStart() {
        host.showProgress();
    }

    @Override
    public void onError(int status, String error) {
        host.hideProgress();
    }

    @Override
    public void onSuccess(int status, JSONObject response) {
        host.hideProgress();
        NotificationManager notificationManager = (NotificationManager) host.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        host.prefs.setNotificationPending(false);
        host.loadUpcomingTrips();
    }
}
