/*
 * Draws a pickup stand on the map of the ShowPickupStandActivity it is built with, reading that
 * activity's fields and writing its target. run outlines the geofence as a filled polygon and puts
 * a marker on each pickup point. It then fits the camera to the geofence bounds, sets the first
 * pickup point as the target and hands off to the activity's moveCamera.
 */
package com.telteren.bookingnormal.ui.activities;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;

import app.resources.ColorRes;
import app.resources.DrawableIds;

class PickupStandMapDrawer implements Runnable {

    final ShowPickupStandActivity activity;

    PickupStandMapDrawer(ShowPickupStandActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        // Only geofence points go into the bounds, not pickup markers. build needs at least one
        // point and throws IllegalStateException otherwise.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // Geofence outline of the pickup stand
        PolygonOptions options = new PolygonOptions();
        for (NearByCabAPIModel.PickupStand.GeoFence geoFence : activity.pickupStand.getGeoFenceList()) {
            LatLng latLng = new LatLng(geoFence.getLat(), geoFence.getLng());
            options.add(latLng);
            builder.include(latLng);
        }
        options.strokeColor(ContextCompat.getColor(activity, ColorRes.colorPrimary));
        options.fillColor(ContextCompat.getColor(activity, ColorRes.colorFillPickUpStand));
        options.strokeWidth(5F);
        activity.map.addPolygon(options);


        for (LatLng pickupLatLng : activity.pickupLatLngs) {
            activity.map.addMarker(new MarkerOptions()
                    .position(pickupLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(DrawableIds.ic_marker_circle)));
        }

        // Fit the geofence into the screen with a quarter-width padding
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // A 1080 px wide screen gives (int)(1080 * 0.25) = 270 px padding on each side.
        int padding = (int) (width * 0.25);

        // Passing explicit width and height lets this bounds update apply even before the map view
        // has been laid out.
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, padding);
        activity.map.moveCamera(cu);

        // get(0) requires at least one pickup point. The activity's moveCamera runs after the
        // bounds move, so it acts on the fitted view.
        activity.targetLatLng = activity.pickupLatLngs.get(0);
        activity.moveCamera();
    }
}
