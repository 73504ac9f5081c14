/*
 * Handles the end-ride request. Progress shows at start and hides on either result. Only a success
 * clears all app notifications, marks the ride inactive, finishes the on-ride screen and opens the
 * main screen.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.app.NotificationManager;
import android.content.Context;

import com.telteren.bookingnormal.ui.activities.MainActivity;

import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;

class OnRideEndCallback implements ApiCallback {

	private final CorporateOnRideActivity activity;

	OnRideEndCallback(CorporateOnRideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		activity.showProgress();
	}

	@Override
	public void onFailure(int resultCode, String message) {
		// On failure nothing is shown, and the ride stays active with the screen open.
		activity.hideProgress();
	}

	@Override
	public void onSuccess(int resultCode, JSONObject responseObject) {
		activity.hideProgress();
		NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancelAll();
		activity.preferenceHelper.setRideActive(false);
		activity.finish();
		MainActivity.start(activity);
	}
}
