/*
 * API callback for one page of shuttle ride history. The first page, at offset 0, uses the
 * full-screen progress, and later pages use the inline progress bar; both are hidden when the
 * request ends. On success the JSON is parsed with Gson, handed to showHistory, and its is-last
 * marker stored for the scroll listener.
 */
package app.ride.screens;

import android.view.View;

import com.telteren.bookingnormal.ui.models.ShuttleHistoryAPIModel;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;
import com.google.gson.GsonBuilder;

class ShuttleHistoryCallback implements ApiCallback {
    final UpcomingTripsFragment host;

    ShuttleHistoryCallback(UpcomingTripsFragment host) {
        this.host = host;
    }

    @Override
    public void onStart() {
        if (host.offset == 0) {
            host.showProgress();
        } else {
            host.binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(int status, String error) {
        host.binding.progressBar.setVisibility(View.GONE);
        host.hideProgress();
    }

    @Override
    public void onSuccess(int status, JSONObject response) {
        host.hideProgress();
        host.binding.progressBar.setVisibility(View.GONE);
        ShuttleHistoryAPIModel model = new GsonBuilder().create().fromJson(response.toString(), ShuttleHistoryAPIModel.class);
        host.showHistory(model);
        // Stored after showHistory, so code run from showHistory still sees the previous page's
        // marker; ShuttleScrollListener requests more only while it is "N".
        host.isLast = model.getIsLast();
    }
}
