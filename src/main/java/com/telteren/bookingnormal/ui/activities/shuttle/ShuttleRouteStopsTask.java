/*
 * Runs the route-stops API request for ShuttleRouteStopsActivity and passes a successful JSON
 * response to its drawRoute. Errors are ignored, so a failed request leaves the map unchanged.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

import android.annotation.SuppressLint;
import android.content.Context;

import com.telteren.core.utils.ApiTask;

import org.json.JSONObject;

class ShuttleRouteStopsTask extends ApiTask {
    final ShuttleRouteStopsActivity activity;

    ShuttleRouteStopsTask(ShuttleRouteStopsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onError(int message, String status) {

    }

    @Override
    @SuppressLint("StaticFieldLeak")
    protected void onSuccess(int message, JSONObject response) {

        activity.drawRoute(response);
    }
}
