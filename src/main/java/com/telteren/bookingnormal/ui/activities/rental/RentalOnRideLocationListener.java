/*
 * Receives a device location result for the rental ride screen and starts reverse geocoding of
 * that position. A loading message appears before the geocode task runs; its callback hides it and
 * asks the activity for the distance to the same point. A failed task or a null location ends the
 * flow quietly, with no loading shown and no distance requested.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.annotation.SuppressLint;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.resources.ResourceIds;
import app.ui.GeocodeTask;

/**
 * Takes the current device location and converts it to a readable address.
 */
class RentalOnRideLocationListener implements OnCompleteListener<Location> {

    final RentalOnRideActivity activity;

    RentalOnRideLocationListener(RentalOnRideActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onComplete(Task<Location> task) {
        if (task.isSuccessful()) {
            Location location = task.getResult();
            // A successful task may still hold a null location, and that case is skipped.
            if (location != null) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                GeocodeTask geocodeTask = new GeocodeTask(activity, latLng.latitude, latLng.longitude);
                // Loading is shown before execute, so the callback's hideProgress always has
                // something to hide.
                activity.showLoading(activity.getString(ResourceIds.getting_current_location));
                // The callback keeps this listener to reach the activity, and the located point,
                // so the distance uses the coordinates rather than the address text.
                geocodeTask.setCallback(new RentalOnRideGeocodeCallback(this, latLng));
                geocodeTask.execute();
            }
        }
    }
}
