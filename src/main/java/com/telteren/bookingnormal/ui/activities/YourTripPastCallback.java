/*
 * Drives paging for the past-trips list. Each page request shows progress and clears isLoading
 * when done; on success it stores the is_last value in yesValue before handing the model to
 * bindHistory.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

import com.telteren.bookingnormal.ui.models.HistoryAPIModel;

import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;
import com.google.gson.GsonBuilder;

class YourTripPastCallback implements ApiCallback {
    final YourTripPastActivity activity;

    YourTripPastCallback(YourTripPastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // The first page (start 0) uses the full progress indicator, and later pages show the
        // small pbProgress bar.
        if (activity.start == 0) {
            activity.showProgress();
        } else {
            activity.binding.pbProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(int i, String message) {
        activity.hideProgress();
        // Cleared on error too, and a later page's start steps back, so further scrolling asks for
        // the failed page again.
        activity.isLoading = false;
        // With limit 10, a failed request for start 20 resets start to 10, while a failed first
        // page stays at 0.
        if (activity.start > 0) activity.start -= activity.limit;
        activity.binding.pbProgress.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(int i, JSONObject response) {
        activity.hideProgress();
        activity.isLoading = false;
        activity.binding.pbProgress.setVisibility(View.GONE);
        HistoryAPIModel historyAPIModel = new GsonBuilder().create().fromJson(response.toString(), HistoryAPIModel.class);
        activity.yesValue = historyAPIModel.getIs_last();
        activity.bindHistory(historyAPIModel);
    }
}
