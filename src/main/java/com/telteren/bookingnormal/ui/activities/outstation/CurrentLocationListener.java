/*
 * Handles the result of a current-location request. When the request yields a fix, it shows a
 * progress message and starts a reverse-geocode lookup for that point. The coordinates go to a
 * GeocodeResultListener, which later hides the progress and gives the place name to the activity.
 * A failed task or a null location does nothing, so no progress appears in those cases.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.annotation.SuppressLint;
import android.location.Location;

import app.resources.ResourceIds;
import app.ui.GeocodeTask;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class CurrentLocationListener implements OnCompleteListener<Location> {
    final OutStationOnRideActivity activity;


    CurrentLocationListener(OutStationOnRideActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onComplete(Task<Location> task) {
        if (task.isSuccessful()) {
            Location location = task.getResult();
            if (location != null) {
                final LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                GeocodeTask geocodeTask = new GeocodeTask(activity, latLng.latitude, latLng.longitude);
                activity.showProgress(activity.getString(ResourceIds.getting_current_location));
                geocodeTask.setListener(new GeocodeResultListener(this, latLng));
                geocodeTask.start();
            }
        }
    }
}
