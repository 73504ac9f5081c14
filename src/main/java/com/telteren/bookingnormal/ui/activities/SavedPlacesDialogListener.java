package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The "go to settings" button of the location permission dialog: opens the app's settings page.
 */
class SavedPlacesDialogListener implements DialogInterface.OnClickListener {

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
     * Opens the app's settings page.
     *
     * @param dialogInterface the dialog interface
     * @param i the button index that was clicked
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
