package com.telteren.bookingnormal.ui.activities;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

/**
 * Handles the result of a multiple permission request in the EditProfileActivity.
 * This class implements MultiplePermissionsListener to listen for permission check results.
 */
class EditProfilePermissionListener implements MultiplePermissionsListener {

    /**
     * This is the activity that opens either the settings dialog or the image picker, depending on
     * the result.
     */
    final EditProfileActivity activity;

    /**
     * Constructor for EditProfilePermissionListener.
     *
     * @param editProfileActivity the EditProfileActivity instance
     */
    EditProfilePermissionListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    /**
     * Called when the user should be shown a rationale for a permission request.
     * This method shows the settings dialog to allow the user to grant permissions.
     *
     * @param list the list of permission requests
     * @param permissionToken the token used to continue or stop the permission request process
     */
    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // The rationale case goes to the settings dialog and cancels the permission token.
        activity.showPermissionSettingsDialog();
        permissionToken.cancelPermissionRequest();
    }

    /**
     * Called when all requested permissions have been checked.
     * If all permissions are granted, it shows the image picker dialog.
     *
     * @param multiplePermissionsReport the report containing the permission check results
     */
    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        // If any permission is denied, nothing happens here. The picker opens only when every
        // requested permission is granted.
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            activity.showImagePickerDialog();
        }
    }
}
