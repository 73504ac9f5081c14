/*
 * Handles the distance response for one map point on the rental ride screen; the point comes in
 * through the constructor. The JSON's "distance" field, treated as metres, becomes a kilometre
 * subtitle on the toolbar. While a map exists and the ride has not ended, the activity's single
 * distance marker is replaced by one at the point, showing the "duration" field as whole minutes.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.MessageFormat;
import java.util.Locale;

import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;
import app.resources.AppLayouts;
import app.resources.ResourceIds;

/**
 * Shows the distance text and, while the ride has not ended,
 * a marker with the remaining minutes at the given position.
 */
class RentalOnRideDistanceCallback implements ApiCallback {

    final RentalOnRideActivity activity;

    final double latitude;

    final double longitude;

    RentalOnRideDistanceCallback(RentalOnRideActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Start and failure do nothing, so a failed request leaves the subtitle and the marker
     * unchanged.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onFailure(int statusCode, String message) {
    }

    @Override
    public void onSuccess(int statusCode, JSONObject json) {
        // onStart shows no progress, so this hides whatever progress the activity already had
        // showing.
        activity.hideProgress();
        try {
            // optString returns "" for a missing field, which makes parseInt throw; the catch then
            // skips both the subtitle and the marker.
            int metres = Integer.parseInt(json.optString("distance"));
            // Integer division truncates: 150 gives 2 minutes, and anything below 60 gives 0.
            long minutes = Integer.parseInt(json.optString("duration")) / 60;
            // Metres become kilometres with two decimals and digit grouping: 1500 gives "1.50",
            // and 1234567 gives "1,234.57", each followed by the km string.
            activity.binding.toolbarBinding.toolbar.setSubtitle(MessageFormat.format("{0} {1}",
                    String.format(Locale.ENGLISH, "%,.2f", metres / 1000.0),
                    activity.getString(ResourceIds.km)));
            if (activity.googleMap != null && !activity.isRideEnded) {
                // The old marker is removed first so one distance marker is shown instead of a
                // growing stack.
                if (activity.distanceMarker != null) {
                    activity.distanceMarker.remove();
                }
                // With %01d, 7 minutes gives "7 " followed by the min string.
                String timeText = String.format(Locale.ENGLISH,
                        "%01d " + activity.getString(ResourceIds.min), minutes);
                activity.distanceMarker = activity.googleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(latitude, longitude)).icon(
                                BitmapDescriptorFactory.fromBitmap(activity.createMarkerBitmap(
                                        AppLayouts.raw_item_marker_window_on_ride, timeText))));
            }
        } catch (Exception e) {
            // Errors are only printed; nothing is shown to the user.
            e.printStackTrace();
        }
    }
}
