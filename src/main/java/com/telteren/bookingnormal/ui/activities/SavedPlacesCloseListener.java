/*
 * Dialog button handler that only dismisses the dialog it belongs to and leaves
 * SavedPlacesActivity's state as it is.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

class SavedPlacesCloseListener implements DialogInterface.OnClickListener {

    final SavedPlacesActivity activity;

    SavedPlacesCloseListener(SavedPlacesActivity savedPlacesActivity) {
        activity = savedPlacesActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
