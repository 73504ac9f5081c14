package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

/**
 * Handles the click event for the confirmation dialog to delete a saved place.
 * This class implements DialogInterface.OnClickListener to listen to dialog button clicks.
 */
class SavedPlacesDialogListener implements DialogInterface.OnClickListener {

    /**
     * The listener holds no place of its own; performDelete works from the activity's state. The
     * button index is not checked, so any button this is attached to deletes.
     */
    final SavedPlacesActivity activity;

    /**
     * Constructor for SavedPlacesDialogListener.
     * Initializes the listener with a reference to the SavedPlacesActivity.
     *
     * @param activity the SavedPlacesActivity instance
     */
    SavedPlacesDialogListener(SavedPlacesActivity activity) {
        this.activity = activity;  // Reference to the activity
    }

    /**
     * Called when a button in the dialog is clicked.
     * Proceeds with the deletion process.
     *
     * @param dialogInterface the dialog interface
     * @param i the button index that was clicked
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Proceed with deleting the saved place
        activity.performDelete();
    }
}
