/*
 * Draws the route parsed from a directions JSON on the activity's map as a 10-pixel line in the
 * primary text colour, replacing the earlier line. It then marks the first point and passes the
 * first and last points to fitRouteBounds.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import androidx.core.content.ContextCompat;

import app.resources.ColorRes;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.telteren.core.utils.DirectionsTask;

import java.util.ArrayList;

import org.json.JSONObject;

class RoutePolylineCallback extends DirectionsTask {
    final OutStationOnRideActivity activity;

    RoutePolylineCallback(OutStationOnRideActivity activity, JSONObject directionJSON) {
        super(directionJSON);
        this.activity = activity;
    }

    @Override
    public void onRouteParsed(ArrayList<LatLng> stringStringHashMap, String distance, String duration) {
        // The points are stored before drawing, so they are kept even if drawing throws.
        activity.routePoints = stringStringHashMap;
        try {
            // Removing the old line first keeps only one route line on the map across repeated
            // parses.
            if (activity.routePolyline != null)
                activity.routePolyline.remove();
            PolylineOptions options = new PolylineOptions();
            options.width(10).color(ContextCompat.getColor(activity, ColorRes.colorTextPrimary)).addAll(stringStringHashMap);
            activity.routePolyline = activity.googleMap.addPolyline(options);
            activity.routePolyline.setPoints(stringStringHashMap);
            // An empty route skips the start marker and the bounds, which need a first and a last
            // point; a one-point route passes that point as both.
            if (stringStringHashMap.size() > 0) {
                activity.markRouteStart(stringStringHashMap.get(0));
                activity.fitRouteBounds(stringStringHashMap.get(0), stringStringHashMap.get(stringStringHashMap.size() - 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
