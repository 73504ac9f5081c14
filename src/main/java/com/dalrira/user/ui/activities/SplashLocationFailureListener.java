/*
 * Failure handler for the splash location-settings check. It reads the ApiException status code
 * and does nothing more, so no location request follows.
 */
package com.dalrira.user.ui.activities;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;

class SplashLocationFailureListener implements OnFailureListener {
    final SplashActivity activity;

    SplashLocationFailureListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        int statusCode = ((ApiException) e).getStatusCode();
    }
}
