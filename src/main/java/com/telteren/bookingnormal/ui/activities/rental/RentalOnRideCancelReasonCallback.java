package com.telteren.bookingnormal.ui.activities.rental;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

/**
 * Receives the available cancellation reasons and feeds them
 * into the cancel reason selector adapter.
 */
class RentalOnRideCancelReasonCallback implements ApiCallback {

    final RentalOnRideActivity activity;

    RentalOnRideCancelReasonCallback(RentalOnRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.cancelReasonBinding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(int statusCode, String message) {
        activity.cancelReasonBinding.progressBar.setVisibility(View.GONE);
        activity.messenger.showDialog(activity.binding.getRoot(), message);
    }

    /**
     * The parsed reasons replace the adapter items. If parsing or setting the items throws, the
     * exception is printed, a message is shown, and the adapter keeps its previous items.
     */
    @Override
    public void onSuccess(int statusCode, JSONObject json) {
        // The spinner is hidden before parsing so that it clears even when parsing throws.
        activity.cancelReasonBinding.progressBar.setVisibility(View.GONE);
        try {
            Gson gson = new GsonBuilder().create();
            activity.cancelReasons = TextUtils.isEmpty(json.toString()) ? null
                    : gson.fromJson(json.toString(), CancelReasonAPIModel.class);
            activity.cancelReasonAdapter.setReasons(activity.cancelReasons.getReason());
        } catch (Exception e) {
            e.printStackTrace();
            activity.messenger.showDialog(activity.binding.getRoot(), "Unable to load cancel reasons");
        }
    }
}
