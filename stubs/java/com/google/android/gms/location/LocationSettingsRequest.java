/* Stand-in for LocationSettingsRequest of Google Play services (see FusedLocationProviderClient). */
package com.google.android.gms.location;

public class LocationSettingsRequest {

    public static class Builder {

        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
