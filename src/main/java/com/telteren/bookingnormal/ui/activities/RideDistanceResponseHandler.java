/*
 * Handles the driver distance reply during a ride. It shows the distance in km and places the
 * driver marker, with the ETA in minutes, at coordinates fixed when the request was made. It may
 * then start animating the driver marker.
 */
package com.telteren.bookingnormal.ui.activities;

import java.text.MessageFormat;
import java.util.Locale;

import org.json.JSONObject;

import app.shared.booking.R;
import app.common.base.network.callbacks.ApiCallback;

class RideDistanceResponseHandler implements ApiCallback {

    final OnRideActivity activity;
    final double latitude, longitude;

    RideDistanceResponseHandler(OnRideActivity activity, double latitude, double longitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(int rsCode, String rsData) {

    }

    @Override
    public void onSuccess(int statusCode, JSONObject jsonObject) {

        activity.hideProgress();

        try {

            // Both fields arrive as strings and are parsed as ints. A missing or non-numeric field
            // makes parseInt throw, and the catch leaves the screen unchanged. Example: "2500" and
            // "330" give "2.50 km" and durationMin 5, since integer division drops the remaining
            // 30 seconds.
            int distance = Integer.parseInt(jsonObject.optString("distance"));
            int duration = Integer.parseInt(jsonObject.optString("duration"));

            long durationMin = (duration / 60);

            String distanceStr = String.format(Locale.ENGLISH, "%,.2f", (double) distance / 1000);
            // The distance text goes into timeText.
            activity.binding.timeText.setText(MessageFormat.format("{0} {1}", distanceStr, activity.getString(R.string.km)));

            // The marker is added only while a map exists and the ride has not ended, so a late
            // reply after the ride ends changes nothing on the map.
            if (activity.map != null && !activity.rideEnded) {

                activity.addDriverMarker(durationMin, latitude, longitude);

                // setDriverMove gets milliseconds, so 330 seconds becomes 330000. It runs only for
                // an ETA of at least one minute and only when call_distance_api_multiple is off.
                if (durationMin > 0 && !activity.preferences.getBoolean("call_distance_api_multiple", false))
                    activity.setDriverMove(duration * 1000);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
