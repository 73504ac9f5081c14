/*
 * Dexter listener for SavedPlacesActivity's multi-permission request. Once every requested
 * permission is granted, it moves on to checking location settings; if any is denied, nothing
 * happens. When Dexter asks for a rationale, it shows the permission settings dialog and cancels
 * the pending request.
 */
package com.telteren.bookingnormal.ui.activities;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

class SavedPlacesPermissionListener implements MultiplePermissionsListener {

    final SavedPlacesActivity activity;

    SavedPlacesPermissionListener(SavedPlacesActivity savedPlacesActivity) {
        activity = savedPlacesActivity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            activity.checkLocationSettings();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(
            List<PermissionRequest> permissions, PermissionToken token) {
        activity.showPermissionSettingsDialog();
        // Cancelling the token ends this request instead of letting Dexter continue to the system
        // prompt.
        token.cancelPermissionRequest();
    }
}
