/*
 * Shows the result of a route-info request. The distance goes into the activity's time text in
 * kilometres. Before the ride starts, a minutes ETA marker is placed at the constructor's
 * coordinates and replaces any earlier one. Start and error do nothing.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import app.resources.AppLayouts;
import app.resources.ResourceIds;

import app.common.base.network.callbacks.ApiCallback;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.MessageFormat;
import java.util.Locale;

import org.json.JSONObject;

class RouteInfoCallback implements ApiCallback {
    final OutStationOnRideActivity activity;
    final double latitude;
    final double longitude;

    RouteInfoCallback(OutStationOnRideActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(int code, String errorMessage) {

    }

    @Override
    public void onSuccess(int code, JSONObject response) {
        activity.hideProgress();
        try {
            // Values arrive as strings of metres and seconds; a missing or non-numeric value
            // throws NumberFormatException, which is caught below and leaves the views unchanged.
            int distanceInMeter = Integer.parseInt(response.optString("distance"));
            int durationInSecond = Integer.parseInt(response.optString("duration"));
            // Integer division turns seconds into whole minutes, so 359 seconds gives 5.
            long second = durationInSecond / 60;
            // Shows kilometres with two decimals and grouping: 12345 m gives "12.35" and 1234567 m
            // gives "1,234.57", followed by the km string.
            activity.binding.timeText.setText(MessageFormat.format("{0} {1}", String.format(Locale.ENGLISH, "%,.2f", distanceInMeter / 1000.0), activity.getString(ResourceIds.km)));
            // The ETA marker is drawn only when the map exists and the ride has not started.
            if (activity.googleMap != null && !activity.rideStarted) {
                if (activity.etaMarker != null)
                    activity.etaMarker.remove();
                // With 5 minutes and a min string of "min", the label reads "5 min".
                String title = String.format(Locale.ENGLISH, "%01d " + activity.getString(ResourceIds.min), second);
                activity.etaMarker = activity.googleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(latitude, longitude))
                        .icon(BitmapDescriptorFactory.fromBitmap(activity.createMarkerBitmap(AppLayouts.raw_item_marker_window_on_ride, title))));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
