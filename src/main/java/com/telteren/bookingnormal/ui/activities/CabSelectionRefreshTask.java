package com.telteren.bookingnormal.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;

import com.telteren.core.utils.ApiTask;

import org.json.JSONObject;

/**
 * Handles the task of refreshing the nearby cabs.
 * This class extends ApiTask to make asynchronous network calls.
 */
class CabSelectionRefreshTask extends ApiTask {

    /**
     * A failure is dropped silently, so a failed refresh leaves the nearby cab list as it was.
     * Only a success reaches the activity.
     */
    final CabSelectionActivity activity;

    /**
     * Constructor for CabSelectionRefreshTask.
     * @param cabSelectionActivity the CabSelectionActivity instance
     * @param context the context used for network requests
     */
    CabSelectionRefreshTask(CabSelectionActivity cabSelectionActivity, Context context) {
        // The context goes to ApiTask for the request. The activity is kept separately for
        // the success callback.
        super(context);
        this.activity = cabSelectionActivity;
    }

    /**
     * Called when the API call fails. No actions are taken in this case.
     * @param code the error code
     * @param message the error message
     */
    @Override
    protected void onError(int code, String message) {
        // No action is taken on failure
    }

    /**
     * Called when the API call is successful.
     * Refreshes the nearby cabs from the response.
     * @param code the response code
     * @param response the response object
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    protected void onSuccess(int code, JSONObject response) {
        // Refresh the nearby cabs from the response
        activity.handleDirectionsResponse(response);
    }
}
