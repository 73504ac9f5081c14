/*
 * Handles the last-known-location task. On success with a location, it shows a progress message
 * and starts a reverse-geocode lookup for that point. CurrentLocationCallback then hides the
 * progress and hands the coordinates and address to the activity through the shared activity
 * field.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.annotation.SuppressLint;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.resources.ResourceIds;
import app.ui.GeocodeTask;

class LocationCompleteListener implements OnCompleteListener<Location> {

	final CorporateOnRideActivity activity;

	LocationCompleteListener(CorporateOnRideActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("MissingPermission")
	@Override
	public void onComplete(final Task<Location> task) {
		// A failed task or a null location does nothing, so no progress appears and no current
		// location is set.
		if (task.isSuccessful()) {
			Location mLastKnownLocation = task.getResult();
			if (mLastKnownLocation != null) {
				LatLng latLng = new LatLng(mLastKnownLocation.getLatitude(), mLastKnownLocation.getLongitude());
				GeocodeTask geocodeTask = new GeocodeTask(activity, latLng.latitude, latLng.longitude);
				activity.showProgressMessage(activity.getString(ResourceIds.getting_current_location));
				geocodeTask.setListener(new CurrentLocationCallback(this, latLng));
				geocodeTask.start();
			}
		}
	}
}
