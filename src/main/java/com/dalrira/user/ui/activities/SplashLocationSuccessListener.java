/*
 * Runs when the splash location-settings check succeeds and hands off to the activity, which
 * requests location only if fine location is granted.
 */
package com.dalrira.user.ui.activities;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

class SplashLocationSuccessListener implements OnSuccessListener<LocationSettingsResponse> {
    final SplashActivity activity;

    SplashLocationSuccessListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
        activity.requestLocationIfGranted();
    }
}
