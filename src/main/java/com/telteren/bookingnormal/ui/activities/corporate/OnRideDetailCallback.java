/*
 * Handles the ride detail request for the on-ride screen. Progress shows at start and hides on
 * either result, and a failure shows the server message. On success the body is parsed into the
 * activity's detail model, then details, status, driver and route are refreshed in that order.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telteren.payment.ui.models.RideDetailAPIModel;

import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;

class OnRideDetailCallback implements ApiCallback {

	private final CorporateOnRideActivity activity;

	OnRideDetailCallback(CorporateOnRideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		activity.showProgress();
	}

	@Override
	public void onFailure(int resultCode, String message) {
		activity.hideProgress();
		activity.uiHelper.showSnackbar(activity.binding.getRoot(), message);
	}

	@Override
	public void onSuccess(int resultCode, JSONObject responseObject) {
		activity.hideProgress();
		try {
			Gson gson = new GsonBuilder().create();
			// An empty body sets a null model. Each step has its own try, so an exception in one
			// step does not skip the others.
			activity.rideDetailModel = TextUtils.isEmpty(responseObject.toString()) ? null : gson.fromJson(responseObject.toString(), RideDetailAPIModel.class);
		} catch (Exception e) {
			e.printStackTrace();
			// A parse failure returns before all four refresh steps, leaving the model and screen
			// as they were.
			return;
		}
		try {
			activity.showRideDetails();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The status comes from the activity's rideData, not from the model just parsed.
			activity.updateRideStatus(activity.rideData.getStatus());
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			activity.showDriverDetails();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			activity.loadRoute();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
