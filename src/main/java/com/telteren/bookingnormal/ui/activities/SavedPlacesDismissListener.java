package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

/**
 * Dialog button handler that closes its dialog and does nothing else, so choosing that button
 * leaves every saved place unchanged.
 */
class SavedPlacesDismissListener implements DialogInterface.OnClickListener {

    final SavedPlacesActivity activity;

    SavedPlacesDismissListener(SavedPlacesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
