/*
 * Draws a directions result on the route-stops map. The object is built with the directions JSON,
 * and the DirectionsTask base delivers decoded path points to onPathReceived. That method animates
 * the polyline through the shared MapPathAnimator, sets both animation durations from the same
 * resource value, marks the path's start and end, and fits the camera to them. Any exception is
 * printed and stops the remaining steps.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import app.resources.DrawableIds;
import app.common.main.StringIds;
import app.maps.animation.MapPathAnimator;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.telteren.core.utils.DirectionsTask;

import java.util.ArrayList;

import org.json.JSONObject;

class ShuttleRouteStopsPathCallback extends DirectionsTask {
    final ShuttleRouteStopsActivity activity;

    ShuttleRouteStopsPathCallback(ShuttleRouteStopsActivity activity, JSONObject response) {
        super(response);
        this.activity = activity;
    }

    @Override
    public void onPathReceived(ArrayList<LatLng> pathPoints, String distance, String duration) {
        try {
            MapPathAnimator.getInstance().animateRoute(activity.map, pathPoints);
            MapPathAnimator.getInstance().setPrimaryRouteDuration(StringIds.map_path_completion_time);
            MapPathAnimator.getInstance().setSecondaryRouteDuration(StringIds.map_path_completion_time);
            // The size check keeps get(0) from throwing on an empty path; a single-point path puts
            // both markers on the same spot.
            if(pathPoints.size() > 0) {
                activity.map.addMarker(new MarkerOptions().position(pathPoints.get(0)).icon(BitmapDescriptorFactory.fromResource(DrawableIds.ic_circle_black)));
                activity.map.addMarker(new MarkerOptions().position(pathPoints.get(pathPoints.size() - 1)).icon(BitmapDescriptorFactory.fromResource(DrawableIds.ic_location_black)));
                // The bounds come from the two endpoints alone, not from the points between them.
                activity.fitBounds(pathPoints.get(0), pathPoints.get(pathPoints.size() - 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
