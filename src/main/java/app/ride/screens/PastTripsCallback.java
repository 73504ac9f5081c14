/*
 * Handles the reply to one past trips page request by updating PastTripsFragment's paging fields
 * and progress indicators. onStart picks an indicator by offset. onError rolls the offset back.
 * onSuccess parses the JSON with Gson, copies is_last into isLast and passes the model to
 * showHistory.
 */
package app.ride.screens;

import android.view.View;

import app.common.base.network.callbacks.ApiCallback;

import com.google.gson.GsonBuilder;

import com.telteren.bookingnormal.ui.models.HistoryAPIModel;

import org.json.JSONObject;

class PastTripsCallback implements ApiCallback {
    final PastTripsFragment fragment;

    PastTripsCallback(PastTripsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        // The first page, at offset 0, uses the full-screen progress; later pages use the inline
        // bar below the list.
        if (fragment.offset == 0) fragment.showProgress();
        else fragment.binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * On error the indicators and loading are reset, and a later page's offset steps back, so the
     * next scroll asks for the failed page again.
     */
    @Override
    public void onError(int error_code, String error_message) {
        fragment.hideProgress();
        fragment.loading = false;
        // With limit 10, an offset of 40 returns to 30, so the next scroll requests start 40
        // again; offset 0 is never lowered.
        if (fragment.offset > 0) fragment.offset -= fragment.limit;
        fragment.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(int response_code, JSONObject response) {
        fragment.hideProgress();
        fragment.loading = false;
        fragment.binding.progressBar.setVisibility(View.GONE);
        HistoryAPIModel mHistoryModel = new GsonBuilder().create().fromJson(response.toString(),
                HistoryAPIModel.class);
        // The raw is_last string is stored; PastTripsScrollListener loads more only while it
        // equals "N", ignoring case.
        fragment.isLast = mHistoryModel.getIs_last();
        fragment.showHistory(mHistoryModel);
    }
}
