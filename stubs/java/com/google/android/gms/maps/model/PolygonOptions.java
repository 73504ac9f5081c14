/* Stand-in for Google Maps' PolygonOptions (see GoogleMap). The stand-in map draws nothing, so only the points count. */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolygonOptions {

    final List<LatLng> points = new ArrayList<>();

    public PolygonOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        return this;
    }

    public PolygonOptions fillColor(int color) {
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        return this;
    }
}
