/*
 * Runs an API task for the on-ride screen and passes a successful response straight to the
 * activity to draw the route. A failure does nothing.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.annotation.SuppressLint;
import android.content.Context;

import com.telteren.core.utils.ApiTask;

import org.json.JSONObject;

class OnRideResponseHandler extends ApiTask {

	private final CorporateOnRideActivity activity;

	OnRideResponseHandler(CorporateOnRideActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	protected void onFailure(int statusCode, String message) {

	}

	@SuppressLint("StaticFieldLeak")
	@Override
	protected void onSuccess(int statusCode, JSONObject response) {
		activity.drawRoute(response);
	}
}
