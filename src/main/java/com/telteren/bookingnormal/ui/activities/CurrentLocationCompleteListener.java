package com.telteren.bookingnormal.ui.activities;

import android.annotation.SuppressLint;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import app.ui.GeocodeTask;
import app.resources.ResourceIds;

// Listener that handles the completion of current location fetch
class CurrentLocationCompleteListener implements OnCompleteListener<Location> {

    /**
     * This is the activity that shows the lookup status and receives the resolved location through
     * ReverseGeocodeCallback.
     */
    final OnRideActivity activity; // Reference to the parent activity

    // Constructor to initialize the activity reference
    CurrentLocationCompleteListener(OnRideActivity onRideActivity) {
        this.activity = onRideActivity;
    }

    /**
     * This method is triggered when the task for fetching the current location is complete.
     * It checks if the task was successful and resolves the location to an address.
     * @param task The task used to get the last known location.
     */
    @Override
    @SuppressLint("MissingPermission") // This suppresses the lint warning about missing location permissions
    public void onComplete(Task<Location> task) {
        // Check if the task was successful in fetching the location
        if (task.isSuccessful()) {
            // Get the result of the task (the location)
            Location result = task.getResult();
            // The last known location can be null. Then, as with a failed task, no message is
            // shown and no address lookup starts.
            if (result != null) {
                // Convert the location to a LatLng object (latitude, longitude)
                LatLng latLng = new LatLng(result.getLatitude(), result.getLongitude());

                // Create a geocoder task to convert the coordinates into a readable address
                GeocodeTask geocodeTask = new GeocodeTask(activity, latLng.latitude, latLng.longitude);

                // Display a status message indicating the location is being fetched
                activity.showStatusMessage(activity.getString(ResourceIds.getting_current_location));

                // Set a callback to handle the result of reverse geocoding
                geocodeTask.setCallback(new ReverseGeocodeCallback(this, latLng));
                // The callback is set before execute so no result arrives unhandled. The status
                // message is already showing by the time the lookup runs.
                geocodeTask.execute(); // Execute the geocoding task
            }
        }
    }
}
