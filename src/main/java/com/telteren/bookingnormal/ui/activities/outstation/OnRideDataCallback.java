/*
 * ApiTask subclass that passes a successful response body to the on-ride activity's
 * handleRideData. Errors are ignored, so a failed request leaves the activity unchanged.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.annotation.SuppressLint;
import android.content.Context;

import com.telteren.core.utils.ApiTask;

import org.json.JSONObject;

class OnRideDataCallback extends ApiTask {
    final OutStationOnRideActivity activity;

    OnRideDataCallback(OutStationOnRideActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    protected void onSuccess(int responseCode, JSONObject response) {
        activity.handleRideData(response);
    }

    @Override
    protected void onError(int responseCode, String error) {

    }
}
