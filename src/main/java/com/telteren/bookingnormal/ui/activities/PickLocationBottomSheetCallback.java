/*
 * Recenters the pick-location map on the pickup point whenever the bottom sheet leaves the
 * expanded state; slide progress is ignored.
 */
package com.telteren.bookingnormal.ui.activities;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

class PickLocationBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    private final PickLocationActivity activity;

    PickLocationBottomSheetCallback(PickLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState != BottomSheetBehavior.STATE_EXPANDED) {
            // Skipped until the map exists and a pickup location text is set, since there is
            // nothing to move to before then.
            if (activity.googleMap != null && !TextUtils.isEmpty(activity.pickupLocation)) {
                // Zoom 16 frames the streets around the pickup coordinates; moveCamera jumps
                // without animation.
                activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(activity.pickupLat, activity.pickupLong), 16f));
            }
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {

    }
}
