/*
 * Receives the reverse geocode result for one map point in PickLocationActivity and copies that
 * point and its full address into the activity's pickup fields and text box.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

import app.ui.GeocodeTask;

class PickLocationGeocodeCallback implements GeocodeTask.GeocodeCallback {
    final PickLocationActivity activity;
    final double latitude;
    final double longitude;

    PickLocationGeocodeCallback(PickLocationActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onGeocodeSuccess(String address, String shortAddress, int viewId) {
        // The coordinates are the ones given at construction, not read from the map, so the stored
        // point matches the returned address even if the map has moved since.
        this.activity.pickupLat = this.latitude;
        this.activity.pickupLong = this.longitude;
        this.activity.pickupLocation = address;
        this.activity.binding.issueEditText.setText(this.activity.pickupLocation);
    }

    @Override
    public void onGeocodeFinished() {
        // The bar is hidden whether the lookup succeeded or not.
        this.activity.binding.progressBar.setVisibility(View.GONE);
    }
}
