package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

import com.telteren.core.utils.easyphotopicker.EasyPhotoPicker;

/**
 * Item 0 opens the camera and item 1 the gallery; any other index does nothing. The 0 passed to
 * both comes back as the type in ProfilePhotoPickerCallback.
 */
class ProfilePhotoSourceListener implements DialogInterface.OnClickListener {

    final EditProfileActivity activity; // Reference to the parent activity

    // Constructor to initialize the activity reference
    ProfilePhotoSourceListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    /**
     * This method is triggered when an item of the dialog is clicked.
     * It starts the photo picker that matches the selected item.
     *
     * @param dialogInterface The dialog interface for the dialog being interacted with.
     * @param i The item that was clicked.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Check which option the user selected and perform the corresponding action
        if (i == 0) {
            // First option: start the camera photo picker
            EasyPhotoPicker.openCamera(activity, 0);
        } else if (i == 1) {
            // Second option: start the gallery photo picker
            EasyPhotoPicker.openGallery(activity, 0);
        }
    }
}
