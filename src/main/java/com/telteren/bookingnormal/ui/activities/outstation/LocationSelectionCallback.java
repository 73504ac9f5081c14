/*
 * Receives a geocoding result for a point chosen in the add-drop-off screen. The coordinates are
 * fixed when the callback is built, and the lookup only supplies the address text.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.view.View;

import app.ui.GeocodeTask;

/**
 * Callback that stores a resolved drop off address in the OutStation add drop off location activity.
 */
class LocationSelectionCallback implements GeocodeTask.GeocodeCallback {
    final OutStationAddDropOffLocationActivity activity;
    final double latitude;
    final double longitude;

    LocationSelectionCallback(OutStationAddDropOffLocationActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onFailure() {
        // Only failure hides the progress bar here.
        activity.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String formattedAddress, String additionalInfo, int locationType) {
        // Coordinates and address are written together, so the three drop-off fields always
        // describe the same point.
        activity.dropLat = latitude;
        activity.dropLong = longitude;
        activity.dropLocation = formattedAddress;
        activity.binding.locationEdit.setText(activity.dropLocation);
    }
}
