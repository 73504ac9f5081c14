/*
 * Handles a failed location-settings check for RegistrationActivity. When the failure can be
 * resolved, it starts the system's resolution dialog.
 */
package com.dalrira.user.ui.activities;

import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;

class LocationSettingsFailureListener implements OnFailureListener {
    final RegistrationActivity activity;

    LocationSettingsFailureListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        // Assumes the failure is an ApiException; other status codes are ignored.
        int statusCode = ((ApiException) e).getStatusCode();
        if (statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                ResolvableApiException resolvable = (ResolvableApiException) e;
                // The user's answer is returned to the activity's onActivityResult with request
                // code 1000.
                resolvable.startResolutionForResult(activity, 1000);
            } catch (IntentSender.SendIntentException sendEx) {
                // Ignore the error
            }
        }
    }

}
