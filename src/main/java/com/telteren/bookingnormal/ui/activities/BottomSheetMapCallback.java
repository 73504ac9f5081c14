/*
 * Re-centres the edit-location map on the chosen pickup point whenever the bottom sheet leaves the
 * expanded state. Sliding is ignored.
 */
package com.telteren.bookingnormal.ui.activities;

import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

class BottomSheetMapCallback extends BottomSheetBehavior.BottomSheetCallback
{
    final EditLocationActivity activity;

    BottomSheetMapCallback(EditLocationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset)
    {

    }

    @Override
    public void onStateChanged(View bottomSheet, int newState)
    {
        // Any state other than expanded triggers the move, including the transient dragging and
        // settling states, so one gesture can move the camera more than once.
        if (newState != BottomSheetBehavior.STATE_EXPANDED)
        {
            // Does nothing until the map is ready and a pickup name is set; the zoom level is
            // fixed at 16.
            if (activity.googleMap != null && !TextUtils.isEmpty(activity.pickupLocation))
                activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(activity.latitude, activity.longitude), 16));
        }
    }
}
