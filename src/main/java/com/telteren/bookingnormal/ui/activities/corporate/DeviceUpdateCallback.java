/*
 * Loads cancel reasons into the ride-search screen. The cancel-reason progress bar shows while the
 * call runs, and an error hides it and shows the message in a snackbar. On success the JSON is
 * parsed with Gson into CancelReasonAPIModel, stored on the activity and handed to the reason
 * adapter.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.text.TextUtils;
import android.view.View;

import app.common.base.network.callbacks.ApiCallback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;

import org.json.JSONObject;

class DeviceUpdateCallback implements ApiCallback {
    final CorporateFindingYourRidesActivity activity;

    DeviceUpdateCallback(CorporateFindingYourRidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.cancelReasonBinding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int errorCode, String message) {
        activity.cancelReasonBinding.progressBar.setVisibility(View.GONE);
        activity.snackHelper.showError(activity.binding.getRoot(), message);
    }

    @Override
    public void onSuccess(int responseCode, JSONObject result) {
        activity.cancelReasonBinding.progressBar.setVisibility(View.GONE);
        try {
            Gson gson = new GsonBuilder().create();
            // Parsing and the adapter update share one try block. If the parse fails or yields
            // null, the adapter gets no reasons, and the exception only prints a stack trace.
            activity.cancelReasons = TextUtils.isEmpty(result.toString()) ? null : gson.fromJson(result.toString(), CancelReasonAPIModel.class);
            activity.cancelReasonAdapter.addReasons(activity.cancelReasons.getReason());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
