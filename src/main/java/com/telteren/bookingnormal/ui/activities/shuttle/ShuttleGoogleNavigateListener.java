package com.telteren.bookingnormal.ui.activities.shuttle;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Google Maps row of the navigate sheet: closes the sheet and opens Google Maps towards the pickup point.
 */
class ShuttleGoogleNavigateListener implements View.OnClickListener {
    final ShuttleOnRideActivity activity;
    final BottomSheetDialog sheet;
    final String latitude;
    final String longitude;

    ShuttleGoogleNavigateListener(ShuttleOnRideActivity activity, BottomSheetDialog sheet, String latitude, String longitude) {
        this.activity = activity;
        this.sheet = sheet;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
        activity.openGoogleMapsNavigation(latitude, longitude);
    }
}
