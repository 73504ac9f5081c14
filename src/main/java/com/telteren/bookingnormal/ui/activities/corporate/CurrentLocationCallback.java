/*
 * Receives the reverse-geocode result for a located point. It hides the progress shown before the
 * lookup and passes the coordinates to the activity, with the found address or an empty one on
 * failure.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import com.google.android.gms.maps.model.LatLng;

import app.ui.GeocodeTask;

class CurrentLocationCallback implements GeocodeTask.Listener {

	private final LocationCompleteListener outer;
	private final LatLng latLng;

	CurrentLocationCallback(LocationCompleteListener outer, LatLng latLng) {
		this.outer = outer;
		this.latLng = latLng;
	}

	@Override
	public void onFailure() {
		outer.activity.hideProgress();
		outer.activity.setCurrentLocation(latLng.latitude, latLng.longitude, "");
	}

	@Override
	public void onSuccess(String address, String cityName, int iso) {
		outer.activity.hideProgress();
		outer.activity.setCurrentLocation(latLng.latitude, latLng.longitude, address);
	}
}
