package com.telteren.core.utils.animation;

import com.google.android.gms.maps.model.LatLng;

/**
 * The point a fraction of the way from a to b, for moving markers.
 */
public interface LatLngInterpolator {
    LatLng interpolate(float fraction, LatLng a, LatLng b);

    /**
     * A straight line in latitude and longitude.
     */
    class Linear implements LatLngInterpolator {
        @Override
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            double lat = (b.latitude - a.latitude) * fraction + a.latitude;
            double lng = (b.longitude - a.longitude) * fraction + a.longitude;
            return new LatLng(lat, lng);
        }
    }
}
