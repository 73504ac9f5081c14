/*
 * Runnable that, only when fine or coarse location permission is granted, starts location updates
 * from the registration activity's fused client and then asks for the last known location, handing
 * the result to a LastLocationListener that holds this updater.
 */
package com.dalrira.user.ui.activities;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

class LocationUpdater implements Runnable {
    final RegistrationActivity activity;

    LocationUpdater(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Either permission is enough; with neither granted, run does nothing.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {

            activity.fusedLocationClient.requestLocationUpdates(activity.createLocationRequest(), null);
            activity.fusedLocationClient.getLastLocation().addOnCompleteListener(
                    new LastLocationListener(LocationUpdater.this));
        }
    }
}
