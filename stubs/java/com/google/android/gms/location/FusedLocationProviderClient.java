/*
 * Stand-in for the fused location provider of Google Play services (play-services-location needs
 * Play services, which can't run here). The device's location is the one last set with
 * setMockLocation (a test) or the system property stub.location=LAT,LNG (the start command);
 * until then there is none, as on a device without a fix.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {

    private static Location location = fromProperty(System.getProperty("stub.location"));

    public Task<Location> getLastLocation() {
        return Tasks.forResult(location == null ? null : new Location(location));
    }

    /** Updates would go to the intent; the callers pass none, and no fix changes here by itself. */
    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent callbackIntent) {
        return Tasks.forResult(null);
    }

    public Task<Void> setMockLocation(Location mockLocation) {
        location = mockLocation;
        return Tasks.forResult(null);
    }

    private static Location fromProperty(String value) {
        if (value == null || !value.contains(",")) return null;
        Location fix = new Location("fused");
        fix.setLatitude(Double.parseDouble(value.substring(0, value.indexOf(',')).trim()));
        fix.setLongitude(Double.parseDouble(value.substring(value.indexOf(',') + 1).trim()));
        return fix;
    }
}
