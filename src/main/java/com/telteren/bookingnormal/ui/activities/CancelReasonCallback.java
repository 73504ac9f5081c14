/*
 * Network callback that loads ride cancellation reasons into the on-ride activity's cancel dialog.
 * The dialog's progress bar shows when the request starts and hides on every outcome. A successful
 * body is parsed with Gson into the activity's cancelReasonResponse, whose reasons then go to the
 * cancel reason adapter. Request errors appear in a snackbar on the activity's root view.
 */
package com.telteren.bookingnormal.ui.activities;

import android.text.TextUtils;
import android.view.View;

import app.common.base.network.callbacks.ApiCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;

import org.json.JSONObject;

class CancelReasonCallback implements ApiCallback {

    final OnRideActivity activity;

    CancelReasonCallback(OnRideActivity onRideActivity) {
        activity = onRideActivity;
    }

    @Override
    public void onStart() {
        // This progress bar belongs to the cancel reason dialog's binding, not to the activity's
        // main layout.
        activity.cancelReasonBinding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int statusCode, String message) {
        activity.cancelReasonBinding.progressBar.setVisibility(View.GONE);
        activity.alerts.showErrorSnackbar(activity.binding.getRoot(), message);
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        activity.cancelReasonBinding.progressBar.setVisibility(View.GONE);
        try {
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            // Any failure here is caught, logged and shown. The adapter then keeps whatever reasons
            // it already had.
            activity.cancelReasonResponse = TextUtils.isEmpty(response.toString()) ? null : gson.fromJson(
                    response.toString(), CancelReasonAPIModel.class);
            // cancelReasonResponse is assigned before this call. When the body parsed to null,
            // getReason throws here and control passes to the catch.
            activity.cancelReasonAdapter.setReasons(activity.cancelReasonResponse.getReason());
        } catch (Exception e) {
            e.printStackTrace();
            activity.alerts.showErrorSnackbar(activity.binding.getRoot(), "Unable to load cancel reasons");
        }
    }
}
