package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

/**
 * This closes the dialog and does nothing else, whichever button it is attached to.
 */
class EditProfileDismissListener implements DialogInterface.OnClickListener {

    final EditProfileActivity activity; // Reference to the parent activity

    // Constructor to initialize the activity reference
    EditProfileDismissListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    /**
     * This method is triggered when the dialog's button is clicked.
     * It simply dismisses the dialog when clicked.
     *
     * @param dialogInterface The dialog interface for the dialog being interacted with.
     * @param i The button that was clicked.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Dismiss the dialog when the user clicks the button
        dialogInterface.dismiss();
    }
}
