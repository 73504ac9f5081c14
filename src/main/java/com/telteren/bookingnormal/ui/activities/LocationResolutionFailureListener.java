package com.telteren.bookingnormal.ui.activities;

import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Precondition: failures arrive as ApiException. Any other exception type fails at the cast below.
 */
class LocationResolutionFailureListener implements OnFailureListener {

    final SavedPlacesActivity activity; // Reference to the parent activity

    // Constructor to initialize the activity reference
    LocationResolutionFailureListener(SavedPlacesActivity activity) {
        this.activity = activity;
    }

    /**
     * This method is triggered when there is a failure to retrieve the location settings.
     * It handles the situation where the user needs to resolve the location settings issue.
     *
     * @param e The exception that occurred.
     */
    @Override
    public void onFailure(Exception e) {
        // Treat the failure as an API exception
        ApiException apiException = (ApiException) e;

        // If the status code indicates a resolvable error
        if (apiException.getStatusCode() == 6) {
            // 6 is the resolution-required status, the only one handled; every other failure is
            // ignored. The activity's onActivityResult receives request code 1000 with the user's
            // choice.
            try {
                // Try to resolve the error by prompting the user
                ((ResolvableApiException) e).startResolutionForResult(activity, 1000);
            } catch (IntentSender.SendIntentException ignored) {
                // Ignore exceptions that occur while trying to resolve the error
            }
        }
    }
}
