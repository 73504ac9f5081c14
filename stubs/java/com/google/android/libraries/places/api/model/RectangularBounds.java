/* Stands for the Google Places SDK's rectangular bias: the box between two corners. */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public class RectangularBounds implements LocationBias {

    private final LatLng southwest;
    private final LatLng northeast;

    private RectangularBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static RectangularBounds newInstance(LatLng southwest, LatLng northeast) {
        return new RectangularBounds(southwest, northeast);
    }
}
