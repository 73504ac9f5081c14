/*
 * Draws the route on the on-ride map once the directions task has its points. It stores the points
 * on the activity and replaces any earlier line with a new one of width 10 in the primary text
 * colour. For a non-empty route it moves the start marker and reports the first and last points.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.telteren.core.utils.DirectionsTask;

import java.util.ArrayList;

import org.json.JSONObject;

import app.resources.ColorRes;

class OnRideRouteCallback extends DirectionsTask {

	private final CorporateOnRideActivity activity;

	OnRideRouteCallback(CorporateOnRideActivity activity, JSONObject object) {
		super(object);
		this.activity = activity;
	}

	@Override
	public void onRouteReady(ArrayList<LatLng> latLngList, String distance, String duration) {
		activity.routePoints = latLngList;
		try {
			if (activity.routePolyline != null)
				activity.routePolyline.remove();
			PolylineOptions polylineOptions = new PolylineOptions();
			polylineOptions.width(10f)
					.color(ContextCompat.getColor(activity, ColorRes.colorTextPrimary))
					.addAll(latLngList);
			activity.routePolyline = activity.googleMap.addPolyline(polylineOptions);
			activity.routePolyline.setPoints(latLngList);
			// An empty list still gets an empty line, but no marker update and no drawn callback.
			if (latLngList.size() > 0) {
				activity.updateStartMarker(latLngList.get(0));
				activity.onRouteDrawn(latLngList.get(0), latLngList.get(latLngList.size() - 1));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
