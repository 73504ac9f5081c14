/*
 * Reports the result of an SOS request on the on-ride screen in a snackbar, using the server's
 * message when the request fails.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;
import app.resources.ResourceIds;

class SosCallback implements ApiCallback {

	private final CorporateOnRideActivity activity;

	SosCallback(CorporateOnRideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		//none
	}

	@Override
	public void onFailure(int resultCode, String message) {
		activity.hideProgress();
		// The snackbar call is wrapped so any exception from it is printed, not thrown out of the
		// callback.
		try {
			activity.uiHelper.showSnackbar(activity.binding.getRoot(), message);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onSuccess(int resultCode, JSONObject responseObject) {
		// Progress is hidden on success and failure. Start does nothing, and the snackbar shows
		// the SOS message.
		activity.hideProgress();
		try {
			activity.uiHelper.showSnackbar(activity.binding.getRoot(), activity.getString(ResourceIds.sos_message));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
