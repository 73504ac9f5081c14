/*
 * Geocode listener that stores a looked-up address, with the coordinates it was built with, in
 * whichever field of SelectAddressActivity has focus. The result is kept with the point that was
 * queried, not with wherever the map sits when the answer arrives.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

import app.ui.GeocodeTask;

class AddressSelectedCallback implements GeocodeTask.GeocodeListener {

    final SelectAddressActivity activity;
    final double latitude, longitude;

    AddressSelectedCallback(SelectAddressActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onStart() {

        activity.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResult(String address, String city, int time) {

        // pickupFocused is read when the result arrives, not when the lookup started, so a focus
        // change in between sends the address to the other field.
        if (activity.pickupFocused) {

            activity.pickupLat = latitude;
            activity.pickupLng = longitude;
            activity.pickupAddress = address;
            activity.binding.pickupInput.setText(activity.pickupAddress);
        } else {

            activity.dropLat = latitude;
            activity.dropLng = longitude;
            activity.destinationAddress = address;
            activity.binding.destinationInput.setText(activity.destinationAddress);
        }
    }
}
