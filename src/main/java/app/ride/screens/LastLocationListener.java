/*
 * Handles the result of a last-known-location request and retries until the fix is good enough.
 * The host's defaultTripType serves as the attempt counter. Each null or imprecise fix increments
 * it and schedules another attempt after 2000 ms through postPendingMove. A fix under 200 metres
 * accuracy, or any fix once the counter reaches 6, resets the counter to 1, stores the point in
 * splashLatLng, moves the map there and loads saved locations.
 */
package app.ride.screens;

import android.annotation.SuppressLint;
import android.location.Location;

import app.resources.ResourceIds;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.telteren.core.utils.DebugLog;

// Location retrieval with accuracy check and retry logic
class LastLocationListener implements OnCompleteListener<Location> {
    final LocationUpdatesTask task;

    LastLocationListener(LocationUpdatesTask task) {
        this.task = task;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onComplete(Task<Location> completedTask) {
        // A failed task schedules no retry and shows no message.
        if (completedTask.isSuccessful()) {
            Location location = completedTask.getResult();
            if (location == null) {
                task.host.defaultTripType++;
                // Starting from 1, the value set after a success, the fifth consecutive null
                // raises the counter to 6; retries then stop and the user is told the location
                // cannot be found.
                if (task.host.defaultTripType < 6) {
                    task.host.postPendingMove(2000);
                } else {
                    task.host.hideProgress();
                    task.host.messenger.showMessage(task.host.getString(ResourceIds.can_not_locate));
                }
            } else {
                DebugLog.log("Location accuracy " + location.getAccuracy());
                // Accuracy is in metres. Example: a 350 m fix with the counter at 3 is retried,
                // while the same fix with the counter at 6 is accepted anyway.
                if (location.getAccuracy() < 200.0f || task.host.defaultTripType >= 6) {
                    task.host.hideProgress();
                    // Resetting to 1 gives the next location request a fresh series of retries.
                    task.host.defaultTripType = 1;
                    task.host.splashLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    task.host.moveToLocation(task.host.splashLatLng);
                    task.host.loadSavedLocations();
                } else {
                    task.host.defaultTripType++;
                    task.host.postPendingMove(2000);
                }
            }
        }
    }
}
