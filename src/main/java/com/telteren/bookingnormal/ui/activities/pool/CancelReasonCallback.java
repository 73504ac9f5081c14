/*
 * Loads the cancel reasons for the activity's cancel dialog and toggles that dialog's progress
 * bar. On success it parses the response with Gson into CancelReasonAPIModel, stores the model in
 * the activity and hands its reasons to the adapter. Errors and parse failures show a message
 * against the activity's secondaryText view.
 */
package com.telteren.bookingnormal.ui.activities.pool;

import android.text.TextUtils;
import android.view.View;

import app.common.base.network.callbacks.ApiCallback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;

import org.json.JSONObject;

class CancelReasonCallback implements ApiCallback {

    final PoolFindingYourRidesActivity activity;

    CancelReasonCallback(PoolFindingYourRidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.cancelReasonBinding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int code, String message) {
        activity.cancelReasonBinding.progressBar.setVisibility(View.GONE);
        activity.messageHelper.showMessage(activity.binding.secondaryText, message);
    }

    @Override
    public void onSuccess(int code, JSONObject jsonObject) {
        activity.cancelReasonBinding.progressBar.setVisibility(View.GONE);
        try {
            Gson gson = new GsonBuilder().create();
            // Storing the model stops showCancelReasonDialog from fetching again. A null model or
            // any Gson failure ends up in the catch below.
            activity.cancelReason = TextUtils.isEmpty(jsonObject.toString()) ? null : gson.fromJson(jsonObject.toString(), CancelReasonAPIModel.class);
            activity.cancelReasonAdapter.addReasons(activity.cancelReason.getReason());
        } catch (Exception e) {
            e.printStackTrace();
            activity.messageHelper.showMessage(activity.binding.secondaryText, "Unable to load cancel reasons");
        }
    }
}
