/*
 * Runnable that, when fine or coarse location permission is granted, starts location updates with
 * the host's request and fetches the last known location. The fetch result goes to
 * LastLocationListener for the accuracy check and retries. Without either permission it does
 * nothing.
 */
package app.ride.screens;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

// Runnable that queries the current location
class LocationUpdatesTask implements Runnable {
    final WhereToFragment host;

    LocationUpdatesTask(WhereToFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Either permission is enough, so coarse alone still leads to a last-location request.
        boolean hasPermission = ContextCompat.checkSelfPermission(host.activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(host.activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (hasPermission) {
            host.locationClient.requestLocationUpdates(host.createLocationRequest(), null);
            host.locationClient.getLastLocation().addOnCompleteListener(new LastLocationListener(this));
        }
    }
}
