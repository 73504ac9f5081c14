/* Stand-in for LocationSettingsResponse of Google Play services (see FusedLocationProviderClient). */
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
