/* Stand-in for Google Maps' MarkerOptions (see GoogleMap). The stand-in map draws nothing, so only the position counts. */
package com.google.android.gms.maps.model;

public class MarkerOptions {

    LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        return this;
    }
}
