package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

/**
 * The photo is removed whichever button triggers this, since the index is not checked. It belongs
 * only on the confirming button.
 */
class EditProfileDialogListener implements DialogInterface.OnClickListener {

    final EditProfileActivity activity; // Reference to the parent activity

    // Constructor to initialize the activity reference
    EditProfileDialogListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    /**
     * This method is triggered when the dialog's button is clicked.
     * It calls the method to remove the profile photo when the button is clicked.
     *
     * @param dialogInterface The dialog interface for the dialog being interacted with.
     * @param i The button that was clicked.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Call the method to remove the profile photo when the button is clicked
        activity.removeProfilePhoto();
    }
}
