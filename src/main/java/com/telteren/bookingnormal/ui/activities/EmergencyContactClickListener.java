package com.telteren.bookingnormal.ui.activities;

import android.view.View;

import com.telteren.core.utils.AppUtils;

/**
 * Click listener that checks for the required permissions before continuing with the contact flow.
 */
class EmergencyContactClickListener implements View.OnClickListener {

    /**
     * If any required permission is missing, the user goes to app settings rather than a
     * permission prompt. requestContactPermissions runs only once all of them are granted.
     */
    final EmergencyContactActivity activity;

    /**
     * Constructor for EmergencyContactClickListener.
     * @param emergencyContactActivity The instance of the EmergencyContactActivity
     */
    EmergencyContactClickListener(EmergencyContactActivity emergencyContactActivity) {
        this.activity = emergencyContactActivity;
    }

    /**
     * Handles the click event.
     * Checks if the required permissions are granted and continues with the contact flow,
     * or opens the app settings if the permissions are not granted.
     *
     * @param view The view that was clicked
     */
    @Override
    public void onClick(View view) {
        // Check if all required permissions are granted
        if (!activity.hasPermissions(EmergencyContactActivity.requiredPermissions)) {
            // If not granted, open the app settings to allow the user to manually enable permissions
            AppUtils.openAppSettings(activity);
        } else {
            // If permissions are granted, continue with the contact flow
            activity.requestContactPermissions();
        }
    }
}
