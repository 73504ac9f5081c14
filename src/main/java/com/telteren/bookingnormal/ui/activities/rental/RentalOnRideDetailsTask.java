/*
 * Runs an API request through ApiTask with the given context, and passes a successful JSON
 * response to the activity's showTripLocations.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.annotation.SuppressLint;
import android.content.Context;

import com.telteren.core.utils.ApiTask;

import org.json.JSONObject;

class RentalOnRideDetailsTask extends ApiTask {

    final RentalOnRideActivity activity;

    RentalOnRideDetailsTask(RentalOnRideActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * Failure is silent: no message appears, and the trip locations stay as they were.
     */
    @Override
    protected void onFailure(int statusCode, String message) {
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    protected void onSuccess(int statusCode, JSONObject json) {
        activity.showTripLocations(json);
    }
}
