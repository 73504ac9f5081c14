package com.telteren.bookingnormal.ui.activities;

import com.google.android.gms.maps.model.LatLng;
import app.ui.GeocodeTask;

/**
 * Both outcomes hide the loader and update the location at the original coordinates. Only the
 * address differs, and it is empty when nothing is found.
 */
class ReverseGeocodeCallback implements GeocodeTask.Callback {

    /**
     * These coordinates are captured when the lookup starts, and the update always uses them.
     */
    final LatLng latLng; // Reference to the specific LatLng coordinates

    final CurrentLocationCompleteListener listener; // Reference to the parent CurrentLocationCompleteListener

    // Constructor to initialize the reference to the parent listener and the LatLng object
    ReverseGeocodeCallback(CurrentLocationCompleteListener currentLocationCompleteListener, LatLng latLng) {
        this.listener = currentLocationCompleteListener;
        this.latLng = latLng;
    }

    /**
     * This method is triggered when no result is found during reverse geocoding.
     * It hides the loader and updates the location with an empty address.
     */
    @Override
    public void onNoResult() {
        // Hide the loader as no result was found
        this.listener.activity.hideLoader();

        // Update the location with an empty address
        this.listener.activity.updateMyLocation(this.latLng.latitude, this.latLng.longitude, "");
    }

    /**
     * This method is triggered when a result is found during reverse geocoding.
     * It hides the loader and updates the location with the resolved address.
     *
     * @param address The resolved address of the location.
     * @param detail Further text of the result (not used here).
     * @param i A value of the result (not used here).
     */
    @Override
    public void onResult(String address, String detail, int i) {
        // Hide the loader as the result was found
        this.listener.activity.hideLoader();

        // Update the location with the resolved address
        this.listener.activity.updateMyLocation(this.latLng.latitude, this.latLng.longitude, address);
    }
}
