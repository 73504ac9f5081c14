/*
 * Handles the cancel-reasons request for the finding-rides screen: the dialog's progress bar shows
 * while loading, an error shows the server message, and success parses the JSON with Gson into a
 * CancelReasonAPIModel stored on the activity and feeds its reasons to the adapter.
 */
package com.telteren.bookingnormal.ui.activities;

import android.text.TextUtils;
import android.view.View;

import app.common.base.network.callbacks.ApiCallback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;

import org.json.JSONObject;

class CancelReasonCallback2 implements ApiCallback {

    private final FindingYourRidesActivity activity;

    CancelReasonCallback2(FindingYourRidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.cancelReasonsBinding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int error, String message) {
        // Progress is hidden first in both outcomes so it never stays visible.
        activity.cancelReasonsBinding.progressBar.setVisibility(View.GONE);
        activity.messageHelper.showMessage(activity.binding.getRoot(), message);
    }

    @Override
    public void onSuccess(int error, JSONObject result) {
        activity.cancelReasonsBinding.progressBar.setVisibility(View.GONE);
        // Any parse failure, or a null model, is logged and shown. The adapter then keeps its
        // previous reasons.
        try {
            Gson gson = new GsonBuilder().create();
            // The field is assigned before the adapter call, so a null model leaves it null while
            // the adapter keeps its old list.
            activity.cancelReasons = TextUtils.isEmpty(result.toString()) ? null
                    : gson.fromJson(result.toString(), CancelReasonAPIModel.class);
            activity.cancelReasonAdapter.setReasons(activity.cancelReasons.getReason());
        } catch (Exception e) {
            e.printStackTrace();
            activity.messageHelper.showMessage(activity.binding.getRoot(), "Unable to load cancel reasons");
        }
    }
}
