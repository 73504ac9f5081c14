package com.dalrira.user.ui.activities;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * <p>Runnable for Splash to check permission and request for location updates</p>
 *
 */
class SplashLocationRunnable implements Runnable {
    final SplashActivity activity;

    SplashLocationRunnable(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    /**
     * Either fine or coarse location permission is enough to go on. With neither granted, run does
     * nothing: no updates are requested and the last-location listener never runs.
     */
    @SuppressWarnings("MissingPermission")
    @Override
    public void run() {

        //Check the location permission
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {

            //Permission granted
            //request location updates
            activity.locationClient.requestLocationUpdates(activity.createLocationRequest(),
                    null);

            //Get last updated location
            activity.locationClient.getLastLocation().addOnCompleteListener(new SplashLocationListener(this));

        }
    }
}
