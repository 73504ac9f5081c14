/*
 * Responds when the location-settings check succeeds by moving RegistrationActivity on to checking
 * location permission.
 */
package com.dalrira.user.ui.activities;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

class LocationSettingsSuccessListener implements OnSuccessListener<LocationSettingsResponse> {
    final RegistrationActivity activity;

    LocationSettingsSuccessListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LocationSettingsResponse result) {
        activity.checkLocationPermission();
    }

}
