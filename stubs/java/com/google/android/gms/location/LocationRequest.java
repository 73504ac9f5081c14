/*
 * Stand-in for LocationRequest of Google Play services (see FusedLocationProviderClient): the
 * stand-in's location changes only when set, so intervals and priority change nothing.
 */
package com.google.android.gms.location;

public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    public LocationRequest setInterval(long millis) {
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }
}
