/*
 * Runnable that records a target point in the host and moves the map camera there at zoom 16. Only
 * when fine or coarse location permission is granted does it then enable the my-location layer,
 * schedule DelayedRecenterTask after 1500 ms and load saved locations.
 */
package app.ride.screens;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

// Moves the map camera to a location and, with location permission, enables the my-location layer
class MoveCameraTask implements Runnable {
    final WhereToFragment host;
    final LatLng location;

    MoveCameraTask(WhereToFragment host, LatLng location) {
        this.host = host;
        this.location = location;
    }

    @Override
    public void run() {
        // Set before the permission check, so the host keeps the target even when the method
        // returns early.
        host.currentLatLng = location;
        host.map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16f));
        boolean hasPermission = ContextCompat.checkSelfPermission(host.activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(host.activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!hasPermission) {
            return;
        }
        // setMyLocationEnabled requires a location permission, which is why it comes after the
        // check.
        host.map.setMyLocationEnabled(true);
        // About 1500 ms later DelayedRecenterTask calls the host's moveToCurrentLocation, posted
        // through the root view.
        host.binding.getRoot().postDelayed(new DelayedRecenterTask(this), 1500L);
        host.loadSavedLocations();
    }
}
