/*
 * Directions handler for OnRideActivity that draws the parsed route on the map. It stores the
 * points on the activity and replaces any earlier route polyline with a new 10-pixel line in the
 * primary colour. When the route has points, it places the pickup marker at the first point and
 * zooms to span from the first point to the last.
 */
package com.telteren.bookingnormal.ui.activities;

import androidx.core.content.ContextCompat;

import com.app.booking.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.telteren.core.utils.DirectionsTask;

import java.util.ArrayList;

import org.json.JSONObject;

class RoutePolylineCallback extends DirectionsTask {

    final OnRideActivity activity;

    RoutePolylineCallback(OnRideActivity onRideActivity, JSONObject data) {
        super(data);
        activity = onRideActivity;
    }

    @Override
    public void onRouteParsed(ArrayList<LatLng> latLngs, String distance, String duration) {
        activity.routePoints = latLngs;
        try {
            // Removing the previous line keeps a single route on the map when directions arrive
            // again.
            if (activity.routePolyline != null) {
                activity.routePolyline.remove();
            }
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.width(10)
                    .color(ContextCompat.getColor(activity, R.color.colorPrimary))
                    .addAll(latLngs);
            activity.routePolyline = activity.map.addPolyline(polylineOptions);
            activity.routePolyline.setPoints(latLngs);
            // An empty route still leaves an empty polyline but skips the marker and the zoom,
            // which need a first and a last point.
            if (latLngs.size() > 0) {
                activity.addPickupMarker(latLngs.get(0));
                activity.zoomToRoute(latLngs.get(0), latLngs.get(latLngs.size() - 1));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
