/*
 * Dialog button handler that dismisses the confirm dialog, then asks SavedPlacesActivity to delete
 * the location captured at construction. Because the location is fixed when the listener is built,
 * each dialog needs its own listener instance.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.models.PickLocation;

class DeletePlaceDialogListener implements DialogInterface.OnClickListener {

    final SavedPlacesActivity activity;
    final PickLocation.Location location;

    DeletePlaceDialogListener(SavedPlacesActivity activity, PickLocation.Location location) {
        this.activity = activity;
        this.location = location;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.deleteFavouriteLocation(location);
    }
}
