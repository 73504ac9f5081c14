/*
 * Receives the reverse-geocode outcome for a fix found by CurrentLocationListener and gives the
 * original coordinates to the activity on both outcomes, reaching it through the owner.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import app.ui.GeocodeTask;

import com.google.android.gms.maps.model.LatLng;

class GeocodeResultListener implements GeocodeTask.Listener {
    final CurrentLocationListener owner;
    final LatLng location;

    GeocodeResultListener(CurrentLocationListener owner, LatLng location) {
        this.owner = owner;
        this.location = location;
    }

    @Override
    public void onFailure() {
        owner.activity.hideProgress();
        // Failure still sets the location, with an empty place name.
        owner.activity.setCurrentLocation(location.latitude, location.longitude, "");

    }

    @Override
    public void onAddressFound(String placeName, String fullPlaceName, int errorCode) {
        owner.activity.hideProgress();
        // Only the short place name is passed on; the full name and the error code are ignored.
        owner.activity.setCurrentLocation(location.latitude, location.longitude, placeName);
    }
}
