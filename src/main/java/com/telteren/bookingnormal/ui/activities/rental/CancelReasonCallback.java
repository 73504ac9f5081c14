/*
 * Handles the network request that loads cancellation reasons into the cancel dialog of the
 * finding-rides screen. onStart shows the dialog's own progress bar, and both outcomes hide it. A
 * failure shows the server text as an error. A success parses the JSON into a
 * CancelReasonAPIModel, stores it on the activity and hands its reasons to the adapter.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;

import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;

class CancelReasonCallback implements ApiCallback {

    final RentalFindingYourRidesActivity activity;

    CancelReasonCallback(final RentalFindingYourRidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.cancelReasonBinding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(final int statusCode, final String text) {
        activity.cancelReasonBinding.progressBar.setVisibility(View.GONE);
        activity.messenger.showError(activity.binding.getRoot(), text);
    }

    @Override
    public void onSuccess(final int statusCode, final JSONObject json) {
        activity.cancelReasonBinding.progressBar.setVisibility(View.GONE);
        // Any parse or adapter error is printed and shown, and setReasons is then not reached.
        try {
            Gson gson = new GsonBuilder().create();
            String s = json.toString();
            // An empty JSON text leaves the model null, so the next line throws and the catch
            // block shows the generic error.
            activity.cancelReasonModel = TextUtils.isEmpty(s) ? null :
                    gson.fromJson(s, CancelReasonAPIModel.class);
            activity.cancelReasonAdapter.addReasons(activity.cancelReasonModel.getReason());
        } catch (Exception e) {
            e.printStackTrace();
            activity.messenger.showError(activity.binding.getRoot(), "Unable to load cancel reasons");
        }
    }
}
