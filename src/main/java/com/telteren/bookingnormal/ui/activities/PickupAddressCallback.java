/*
 * Geocode listener for the pickup point in cab selection. It stores the address, then either only
 * shows it or carries on with booking.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

import app.ui.GeocodeTask;

class PickupAddressCallback implements GeocodeTask.GeocodeListener {

    final CabSelectionActivity activity;

    PickupAddressCallback(CabSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

        activity.binding.loadingBar.setVisibility(View.GONE);
        activity.hideProgress();
    }

    @Override
    public void onResult(String address, String cityName, int type) {

        activity.hideProgress();
        activity.binding.loadingBar.setVisibility(View.GONE);
        activity.pickupLocation = address;

        // A third value of 0 only puts the address in the pickup text. Any other value is passed
        // to requestRide, unless the business allows only scheduled rides and the trip type switch
        // is off, in which case the future ride sheet opens instead.
        if (type != 0) {

            if (activity.preferences.getBoolean("business_schedule_ride_only", false)
                    && !activity.binding.switchTripType.isChecked())
                activity.showFutureRideSheet();
            else
                activity.requestRide(type);
        } else
            activity.binding.pickupText.setText(activity.pickupLocation);
    }
}
