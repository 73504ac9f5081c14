package com.telteren.bookingnormal.ui.activities.rental;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.telteren.core.utils.DirectionsTask;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

import org.json.JSONObject;

import app.resources.ColorRes;

class RentalOnRideRouteCallback extends DirectionsTask {

    final RentalOnRideActivity activity;

    RentalOnRideRouteCallback(RentalOnRideActivity activity, JSONObject jsonObject) {
        super(jsonObject);
        this.activity = activity;
    }

    @Override
    public void onRouteReceived(ArrayList<LatLng> points, String totalDistance, String totalTime) {
        // Stored before the try, so routePoints updates even when drawing fails.
        activity.routePoints = points;
        try {
            // Removing the old line first keeps one route on the map per update.
            if (activity.routePolyline != null) {
                activity.routePolyline.remove();
            }
            PolylineOptions lineOptions = new PolylineOptions();
            lineOptions.width(10f).color(ContextCompat.getColor(activity, ColorRes.colorTextPrimary)).addAll(points);
            activity.routePolyline = activity.googleMap.addPolyline(lineOptions);
            activity.routePolyline.setPoints(points);
            // An empty list still draws an empty polyline, but neither the driver nor the camera
            // moves.
            if (points.size() > 0) {
                activity.showDriverLocation(points.get(0));
                // The zoom uses only the first and last points, not every point of the route.
                activity.zoomToRoute(points.get(0), points.get(points.size() - 1));
            }
        } catch (Exception e) {
            // An exception, such as one from a null googleMap, is only printed; a polyline removed
            // before it stays removed.
            e.printStackTrace();
        }
    }
}
