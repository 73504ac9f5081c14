/*
 * Receives the result of a multi-permission request made by RegistrationActivity and continues the
 * location flow only when every permission was granted.
 */
package com.dalrira.user.ui.activities;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

class LocationPermissionListener implements MultiplePermissionsListener {
    final RegistrationActivity activity;

    LocationPermissionListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // If any permission is denied, nothing happens and the flow stops silently.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            activity.checkLocationSettings3();
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Shows the settings dialog and cancels the pending request, so the system does not show
        // its own rationale prompt.
        activity.showPermissionSettingsDialog();
        permissionToken.cancelPermissionRequest();
    }
}
