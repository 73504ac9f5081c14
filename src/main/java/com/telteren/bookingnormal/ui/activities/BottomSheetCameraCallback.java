/*
 * Recentres the map on the focused address when the bottom sheet leaves the expanded state. It
 * reads the pickup or drop coordinates and addresses held by the activity, and jumps to zoom level
 * 16 with moveCamera, which does not animate.
 */
package com.telteren.bookingnormal.ui.activities;

import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

class BottomSheetCameraCallback extends BottomSheetBehavior.BottomSheetCallback {

    final SelectAddressActivity activity;

    BottomSheetCameraCallback(SelectAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {

    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {

        // Every state other than expanded counts, including dragging and settling, so one gesture
        // can move the camera more than once.
        if (newState != BottomSheetBehavior.STATE_EXPANDED) {

            if (activity.pickupFocused) {

                // An empty address means no point has been chosen yet, so the stored coordinates
                // are not used. A null map also skips the move.
                if (activity.googleMap != null && !TextUtils.isEmpty(activity.pickupAddress))
                    activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                            activity.pickupLat, activity.pickupLng
                    ), 16));
            } else {

                if (activity.googleMap != null && !TextUtils.isEmpty(activity.destinationAddress))
                    activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                            activity.dropLat, activity.dropLng
                    ), 16));
            }
        }
    }
}
