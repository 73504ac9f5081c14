/*
 * Applies a route estimate to cab selection. Seconds become minutes and metres become kilometres,
 * both stored on the activity and pushed into the cab adapter. The selected cab is then reselected
 * and the destination marker is labelled. On error the server text is shown as an error on the
 * root view.
 */
package com.telteren.bookingnormal.ui.activities;

import com.telteren.bookingnormal.markerutils.DecodeAddress;

import org.json.JSONObject;

import app.shared.booking.R;
import app.common.base.network.callbacks.ApiCallback;

class RouteEstimateResponseHandler implements ApiCallback {

    final CabSelectionActivity activity;

    RouteEstimateResponseHandler(CabSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(int rsCode, String rsData) {

        activity.messageHelper.showError(activity.binding.getRoot(), rsData);
        activity.hideProgress();
    }

    @Override
    public void onSuccess(int statusCode, JSONObject jsonObject) {

        activity.hideProgress();

        // The zero defaults remain when parsing fails. Duration is parsed first, so a bad duration
        // also leaves distance at 0, while a bad distance keeps the parsed duration.
        int duration = 0;
        int distance = 0;

        try {
            duration = Integer.parseInt(jsonObject.optString("duration"));
            distance = Integer.parseInt(jsonObject.optString("distance"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Dividing by a double keeps fractions: 330 seconds gives 5.5 minutes and 2500 metres
        // gives 2.5 km.
        activity.durationMin = duration / (double) 60;
        activity.distanceKm = distance / (double) 1000;

        activity.cabAdapter.setDistance(activity.distanceKm);
        activity.cabAdapter.setDuration(activity.durationMin);

        // Reselecting the current position with the new values is skipped while no cab types have
        // loaded. The rows are redrawn either way.
        if (!activity.cabTypes.isEmpty())
            activity.selectCab(activity.cabAdapter.getSelectedPosition(), true);
        activity.cabAdapter.notifyDataSetChanged();

        // Without a routeDecoder the destination marker is left as it is.
        if (activity.routeDecoder != null) {

            // show travel time on the destination marker when path drawing is enabled
            if (activity.preferences.getBoolean("draw_path_on_ride_enable", false)) {

                // The label casts the minutes to int, so 5.5 shows as "5" followed by the min
                // string.
                activity.routeDecoder.setDestinationMarker(new DecodeAddress(activity.destinationLabel,
                        ((int) activity.durationMin + " " + activity.getString(R.string.min))));
            } else
                activity.addDestinationMarker();
        }
    }
}
