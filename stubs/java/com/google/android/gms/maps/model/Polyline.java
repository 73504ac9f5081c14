/* Stand-in for Google Maps' Polyline (see GoogleMap): a line kept on the stand-in map. */
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

public class Polyline {

    private final GoogleMap map;
    private List<LatLng> points;

    public Polyline(GoogleMap map, PolylineOptions options) {
        this.map = map;
        points = new ArrayList<>(options.points);
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public void remove() {
        map.polylines.remove(this);
    }
}
