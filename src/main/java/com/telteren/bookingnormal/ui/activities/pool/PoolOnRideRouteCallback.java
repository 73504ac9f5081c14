package com.telteren.bookingnormal.ui.activities.pool;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.telteren.core.utils.DirectionsTask;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

import org.json.JSONObject;

import app.resources.ColorRes;

/**
 * Draws the route polyline, shows the driver at its first point
 * and zooms the map to the route.
 */
class PoolOnRideRouteCallback extends DirectionsTask {

    final PoolOnRideActivity activity;

    PoolOnRideRouteCallback(PoolOnRideActivity activity, JSONObject jsonObject) {
        super(jsonObject);
        this.activity = activity;
    }

    @Override
    public void onRouteReceived(ArrayList<LatLng> pointList, String s, String s1) {
        try {
            // Removing the old line first keeps one route on the map per update.
            if (activity.routePolyline != null) {
                activity.routePolyline.remove();
            }
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.width(10f)
                    .color(ContextCompat.getColor(activity, ColorRes.colorTextPrimary))
                    .addAll(pointList);

            activity.routePolyline = activity.googleMap.addPolyline(polylineOptions);
            activity.routePolyline.setPoints(pointList);

            // An empty point list still gets an empty polyline, but neither the driver nor the
            // camera moves.
            if (pointList.size() > 0) {
                activity.showDriverLocation(pointList.get(0));
                // The zoom uses only the first and last points, not every point along the route.
                activity.zoomToRoute(pointList.get(0), pointList.get(pointList.size() - 1));
            }
        } catch (Exception e) {
            // An exception, such as one from a null googleMap, is only printed; an old polyline
            // removed before the failure stays removed.
            e.printStackTrace();
        }
    }
}
