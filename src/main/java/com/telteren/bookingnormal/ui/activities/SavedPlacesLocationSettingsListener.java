package com.telteren.bookingnormal.ui.activities;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success means the location settings already allow the request, so the current location is
 * fetched straight away.
 */
class SavedPlacesLocationSettingsListener implements OnSuccessListener<LocationSettingsResponse> {

    final SavedPlacesActivity activity; // Reference to the parent activity

    // Constructor to initialize the activity reference
    SavedPlacesLocationSettingsListener(SavedPlacesActivity activity) {
        this.activity = activity;
    }

    /**
     * This method is called when the location service settings response is successfully retrieved.
     * It initiates the request to fetch the current location.
     *
     * @param locationSettingsResponse The response containing the current location settings.
     */
    @Override
    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
        // After getting location settings response, request the current location
        activity.requestCurrentLocation();
    }
}
