/*
 * API task for OnRideActivity that passes a successful ride details response to handleRideDetails.
 * Errors are dropped, so the activity keeps its previous ride state.
 */
package com.telteren.bookingnormal.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;

import com.telteren.core.utils.ApiTask;

import org.json.JSONObject;

class RideDetailsTask extends ApiTask {

    final OnRideActivity activity;

    RideDetailsTask(OnRideActivity onRideActivity, Context context) {
        // The context goes to ApiTask, while the activity is kept separately to receive the
        // result.
        super(context);
        activity = onRideActivity;
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    protected void onSuccess(int statusCode, JSONObject response) {
        activity.handleRideDetails(response);
    }

    @Override
    protected void onError(int statusCode, String error) {
    }
}
