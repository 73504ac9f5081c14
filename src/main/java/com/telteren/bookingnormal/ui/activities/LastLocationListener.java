package com.telteren.bookingnormal.ui.activities;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Keeps the last known location as the point new places start from; without a fix it stays as it
 * was.
 */
class LastLocationListener implements OnCompleteListener<Location> {

    final SavedPlacesActivity activity;

    LastLocationListener(SavedPlacesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Location> task) {
        if (task.isSuccessful() && task.getResult() != null)
            activity.currentLatLng = new LatLng(task.getResult().getLatitude(), task.getResult().getLongitude());
    }
}
