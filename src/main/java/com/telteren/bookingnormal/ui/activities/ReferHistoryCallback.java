/*
 * Runs the referral-history request for ReferHistoryActivity, showing its loader while the request
 * is in flight. It then either appends the parsed referrals to the adapter or shows the empty
 * view.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

import java.net.HttpURLConnection;
import java.util.List;

import org.json.JSONObject;

import com.google.gson.GsonBuilder;

import app.common.base.network.callbacks.ApiCallback;

/**
 * This class gets the referral history from the server and sets it in the recyclerview
 */
class ReferHistoryCallback implements ApiCallback {
	final ReferHistoryActivity activity;

	ReferHistoryCallback(ReferHistoryActivity activity) {
		this.activity = activity;
	}

	@Override public void onRequestStarted() {
		activity.showLoader();
	}

	/**
	 * A failure shows the empty view but leaves the list's visibility unchanged.
	 */
	@Override public void onRequestFailed(int errorCode, String errorMessage) {
		activity.hideLoader();
		activity.binding.emptyView.setVisibility(View.VISIBLE);
	}

	@Override public void onRequestSucceeded(int statusCode, JSONObject responseObject) {
		activity.hideLoader();
		if (statusCode == HttpURLConnection.HTTP_OK) {
			// Gson turns the "Referral" array into a list using the type from
			// ReferralHistoryTypeToken.
			List model = new GsonBuilder().create().fromJson(responseObject.optJSONArray("Referral").toString(), new ReferralHistoryTypeToken(this).getType());

			if ((model != null) && !model.isEmpty()) {
				activity.adapter.addReferrals(model);

			}
			// Visibility depends on the adapter's total, not this response, so an empty page after
			// earlier items keeps the list showing. Non-200 statuses only hide the loader.
			if (activity.adapter.getItemCount() == 0) {
				activity.binding.recyclerView.setVisibility(View.GONE);
				activity.binding.emptyView.setVisibility(View.VISIBLE);
			} else {
				if (!activity.binding.recyclerView.isShown()) activity.binding.recyclerView.setVisibility(View.VISIBLE);
				activity.binding.emptyView.setVisibility(View.GONE);
			}
		}
	}
}
