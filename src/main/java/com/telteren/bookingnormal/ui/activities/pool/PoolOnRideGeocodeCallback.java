package com.telteren.bookingnormal.ui.activities.pool;

import com.google.android.gms.maps.model.LatLng;

import app.ui.GeocodeTask;

/**
 * Receives the reverse geocoded result for the current location and
 * requests the distance, with the address when one was found.
 */
class PoolOnRideGeocodeCallback implements GeocodeTask.Callback {

    final PoolOnRideLocationListener parent;

    final LatLng latLng;

    PoolOnRideGeocodeCallback(PoolOnRideLocationListener parent, LatLng latLng) {
        this.parent = parent;
        this.latLng = latLng;
    }

    @Override
    public void onFailure() {
        // The distance is still requested with an empty address, so the distance display does not
        // depend on geocoding.
        parent.activity.hideProgress();
        parent.activity.requestDistance(latLng.latitude, latLng.longitude, "");
    }

    @Override
    public void onSuccess(String address, String city, int zip) {
        // City and zip are not passed on.
        parent.activity.hideProgress();
        parent.activity.requestDistance(latLng.latitude, latLng.longitude, address);
    }
}
