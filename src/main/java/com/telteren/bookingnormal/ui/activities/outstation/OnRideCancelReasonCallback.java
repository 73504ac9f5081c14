/*
 * Handles the cancel-reason request for the on-ride screen. The dialog's progress bar shows while
 * loading and hides on any reply, and errors go to a snackbar with the server message. A success
 * is parsed with Gson into cancelReasons and handed to the adapter.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.text.TextUtils;
import android.view.View;

import app.common.base.network.callbacks.ApiCallback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;

import org.json.JSONObject;

class OnRideCancelReasonCallback implements ApiCallback {
    final OutStationOnRideActivity activity;

    OnRideCancelReasonCallback(OutStationOnRideActivity activity) {this.activity = activity;}
    @Override
    public void showLoading() {
        activity.cancelReasonBinding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int code, String message) {
        activity.cancelReasonBinding.progressBar.setVisibility(View.GONE);
        activity.messageHelper.showSnackbar(activity.binding.getRoot(), message);
    }

    @Override
    public void onSuccess(int code, JSONObject response) {
        activity.cancelReasonBinding.progressBar.setVisibility(View.GONE);
        try {
            Gson gson = new GsonBuilder().create();
            // An empty body yields null here, so the next line throws into the catch, as a
            // malformed reply does; both show the same load-failure snackbar.
            activity.cancelReasons = TextUtils.isEmpty(response.toString()) ? null : gson.fromJson(response.toString(), CancelReasonAPIModel.class);
            // This calls setReasons, where the finding-rides callback calls addReasons.
            activity.cancelReasonAdapter.setReasons(activity.cancelReasons.getReason());
        } catch (Exception e) {
            e.printStackTrace();
            activity.messageHelper.showSnackbar(activity.binding.getRoot(), "Unable to load cancel reasons");
        }

    }
}
