/*
 * Handles each page response of the upcoming trip list. The first page shows the fragment's full
 * progress indicator and later pages show its inline progress bar; both are hidden on either
 * outcome.
 */
package app.ride.screens;

import android.view.View;

import com.telteren.bookingnormal.ui.models.HistoryAPIModel;

import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;
import com.google.gson.GsonBuilder;

class UpcomingTripsCallback implements ApiCallback {
    private final UpcomingTripsFragment2 fragment;

    UpcomingTripsCallback(UpcomingTripsFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        if (fragment.offset == 0) {
            fragment.showProgress();
        } else {
            fragment.binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(int code, String message) {
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.hideProgress();
    }

    @Override
    public void onSuccess(int code, JSONObject json) {
        fragment.hideProgress();
        fragment.binding.progressBar.setVisibility(View.GONE);
        // The body is parsed with Gson. hasMore takes is_last, and loading is cleared only after
        // the rows are shown, so the scroll listener can then request the following page.
        HistoryAPIModel model = new GsonBuilder().create().fromJson(json.toString(), HistoryAPIModel.class);
        fragment.showHistory(model);
        fragment.hasMore = model.getIs_last();
        fragment.loading = false;
    }
}
