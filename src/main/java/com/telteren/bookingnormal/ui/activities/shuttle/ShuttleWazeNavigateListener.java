package com.telteren.bookingnormal.ui.activities.shuttle;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Waze row of the navigate sheet: closes the sheet and opens Waze towards the pickup point.
 */
class ShuttleWazeNavigateListener implements View.OnClickListener {
    final ShuttleOnRideActivity activity;
    final BottomSheetDialog sheet;
    final String latitude;
    final String longitude;

    ShuttleWazeNavigateListener(ShuttleOnRideActivity activity, BottomSheetDialog sheet, String latitude, String longitude) {
        this.activity = activity;
        this.sheet = sheet;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
        activity.openWazeNavigation(latitude, longitude);
    }
}
