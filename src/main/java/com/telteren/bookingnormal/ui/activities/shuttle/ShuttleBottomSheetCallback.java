package com.telteren.bookingnormal.ui.activities.shuttle;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * When the details sheet leaves the expanded state, the camera frames the ride again (pickup and
 * driver, or driver and destination once started). Nothing happens before the details load.
 */
class ShuttleBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    final ShuttleOnRideActivity activity;

    ShuttleBottomSheetCallback(ShuttleOnRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState != BottomSheetBehavior.STATE_EXPANDED && activity.booking != null) {
            activity.showAdminCancelDialogOrDriver();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
