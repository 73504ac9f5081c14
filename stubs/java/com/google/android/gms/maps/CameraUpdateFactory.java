/* Stand-in for Google Maps' CameraUpdateFactory (see GoogleMap). Bounds centre the camera and keep its zoom. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class CameraUpdateFactory {

    public static CameraUpdate newLatLng(LatLng latLng) {
        return from -> new CameraPosition(latLng, from.zoom);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return from -> new CameraPosition(latLng, zoom);
    }

    /**
     * Padding is ignored; Google Maps instead zooms so the bounds fit.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLng(bounds.getCenter());
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return newLatLng(bounds.getCenter());
    }
}
