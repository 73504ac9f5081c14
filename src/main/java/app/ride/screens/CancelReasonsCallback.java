/*
 * Receives the cancel-reason list for the fragment's cancel dialog, toggling the dialog's progress
 * bar around the request. On success the JSON body is parsed with Gson into the fragment's
 * cancelReasons, and its reasons are added to the dialog's adapter. Errors are shown as a snackbar
 * on the trip list.
 */
package app.ride.screens;

import android.text.TextUtils;
import android.view.View;

import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;

import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

class CancelReasonsCallback implements ApiCallback {
    private final UpcomingTripsFragment2 fragment;

    CancelReasonsCallback(UpcomingTripsFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.cancelDialogBinding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int code, String message) {
        fragment.cancelDialogBinding.progressBar.setVisibility(View.GONE);
        // The dialog stays open and cancelReasons stays null, so reopening the dialog fetches
        // again.
        fragment.snackbar.showShortSnackbar(fragment.binding.recyclerView, message);
    }

    @Override
    public void onSuccess(int code, JSONObject json) {
        fragment.cancelDialogBinding.progressBar.setVisibility(View.GONE);
        // A parse failure is logged and shown, and leaves cancelReasons as it was. While it is
        // null, the next dialog opening fetches again.
        try {
            Gson gson = new GsonBuilder().create();
            fragment.cancelReasons = TextUtils.isEmpty(json.toString()) ? null : gson.fromJson(json.toString(), CancelReasonAPIModel.class);
            // Reasons are appended, not replaced; this runs only when cancelReasons was null at
            // dialog opening.
            fragment.cancelReasonAdapter.addReasons(fragment.cancelReasons.getReason());
        } catch (Exception e) {
            e.printStackTrace();
            fragment.snackbar.showShortSnackbar(fragment.binding.recyclerView, "Unable to load cancel reasons");
        }
    }
}
