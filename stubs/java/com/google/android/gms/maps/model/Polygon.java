/* Stand-in for Google Maps' Polygon (see GoogleMap): an area kept on the stand-in map. */
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

public class Polygon {

    private final List<LatLng> points;

    public Polygon(GoogleMap map, PolygonOptions options) {
        points = new ArrayList<>(options.points);
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }
}
