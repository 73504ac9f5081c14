/*
 * Confirm button of the cab dialog: it dismisses the dialog, then checks pickup availability or
 * requests the ride for the adapter's displayed position.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import app.ui.adapters.PersonAdapter;

class CabDialogConfirmListener implements View.OnClickListener {

    final CabSelectionActivity activity;
    final Dialog dialog;
    final PersonAdapter place;

    CabDialogConfirmListener(CabSelectionActivity activity, Dialog dialog, PersonAdapter place) {
        this.activity = activity;
        this.dialog = dialog;
        this.place = place;
    }

    @Override
    public void onClick(View view) {

        dialog.dismiss();

        // While pickupLocation is still empty, the pickup coordinates and position go to
        // checkPickupAvailability first. Otherwise requestRide runs at once.
        if (TextUtils.isEmpty(activity.pickupLocation))
            activity.checkPickupAvailability(new LatLng(activity.pickupLat, activity.pickupLng), place.getDisplayPosition());
        else
            activity.requestRide(place.getDisplayPosition());
    }
}
