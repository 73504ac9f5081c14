/*
 * Geocoding listener for EditLocationActivity. On a result it stores the captured coordinates and
 * the short address on the activity and shows that address in the search field. When the lookup
 * finishes, the progress bar is hidden.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

import app.ui.GeocodeTask;

class EditLocationCallback implements GeocodeTask.GeocodeListener {

    final EditLocationActivity activity;
    final double latitude;
    final double longitude;

    EditLocationCallback(EditLocationActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onResult(String extractedAddress, String fullAddress, int count) {
        // The coordinates come from the constructor rather than from the geocoder, so they match
        // the point that was looked up.
        activity.latitude = latitude;
        activity.longitude = longitude;
        activity.pickupLocation = extractedAddress;
        activity.binding.searchEditText.setText(activity.pickupLocation);
    }

    @Override
    public void onFinished() {
        activity.binding.progressBar.setVisibility(View.GONE);
    }
}
