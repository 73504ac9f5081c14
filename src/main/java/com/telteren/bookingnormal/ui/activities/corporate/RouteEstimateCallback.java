/*
 * Shows a route estimate on the on-ride screen. The distance goes into the time text in km, and
 * before the ride starts a marker labelled with the duration is placed at the given point. Start
 * and failure do nothing, so progress is hidden only on success.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.MessageFormat;
import java.util.Locale;

import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;
import app.resources.AppLayouts;
import app.resources.ResourceIds;

class RouteEstimateCallback implements ApiCallback {

	private final CorporateOnRideActivity activity;
	private final double longitude, latitude;

	RouteEstimateCallback(CorporateOnRideActivity activity, double latitude, double longitude) {
		this.activity = activity;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	@Override
	public void onStart() {
		//none
	}

	@Override
	public void onFailure(int resultCode, String message) {
		//none
	}

	@Override
	public void onSuccess(int resultCode, JSONObject responseObject) {
		activity.hideProgress();
		try {
			// Both values arrive as strings. A missing or non-integer value throws here, and the
			// catch leaves the text and marker unchanged.
			int distance = Integer.parseInt(responseObject.optString("distance"));
			// Integer division by 60 truncates: for example, 125 gives 2.
			long duration = Integer.parseInt(responseObject.optString("duration")) / 60;
			// Distance is divided by 1000 and printed with grouping and two decimals, followed by
			// the km string. For example, 2500 gives 2.50 and 1234000 gives 1,234.00.
			activity.binding.timeText.setText(MessageFormat.format("{0} {1}", String.format(Locale.ENGLISH, "%,.2f", distance / 1000.0), activity.getString(ResourceIds.km)));
			if (activity.googleMap != null && !activity.isRideStarted) {
				// The old duration marker is removed first so only one stays on the map.
				if (activity.durationMarker != null)
					activity.durationMarker.remove();
				String str_duration = String.format(Locale.ENGLISH, "%01d " + activity.getString(ResourceIds.min), duration);
				activity.durationMarker = activity.googleMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)).icon(BitmapDescriptorFactory.fromBitmap(activity.createMarkerBitmap(AppLayouts.raw_item_marker_window_on_ride, str_duration))));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
