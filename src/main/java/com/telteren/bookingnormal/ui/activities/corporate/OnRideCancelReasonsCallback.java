/*
 * Loads cancel reasons into the on-ride cancel dialog. The dialog's progress bar shows while the
 * request runs and hides on either outcome. On success the body is parsed with Gson into the
 * activity's reason model, and its list goes to the adapter. On failure the server message appears
 * in a snackbar.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;

import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;

class OnRideCancelReasonsCallback implements ApiCallback {

	private final CorporateOnRideActivity activity;

	OnRideCancelReasonsCallback(CorporateOnRideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		activity.cancelReasonBinding.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onFailure(int resultCode, String message) {
		activity.cancelReasonBinding.progressBar.setVisibility(View.GONE);
		activity.uiHelper.showSnackbar(activity.binding.getRoot(), message);
	}

	@Override
	public void onSuccess(int resultCode, JSONObject responseObject) {
		activity.cancelReasonBinding.progressBar.setVisibility(View.GONE);
		try {
			Gson gson = new GsonBuilder().create();
			// An empty body gives a null model. getReason then throws, the catch tells the user, and
			// the adapter keeps its old list.
			activity.cancelReasonModel = TextUtils.isEmpty(responseObject.toString()) ? null : gson.fromJson(responseObject.toString(), CancelReasonAPIModel.class);
			activity.cancelReasonAdapter.setReasons(activity.cancelReasonModel.getReason());
		} catch (Exception e) {
			e.printStackTrace();
			// Any parse or mapping error shows this fixed text instead of a server message.
			activity.uiHelper.showSnackbar(activity.binding.getRoot(), "Unable to load cancel reasons");
		}
	}
}
