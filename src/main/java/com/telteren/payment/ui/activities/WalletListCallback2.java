/*
 * Handles each page request of the wallet list. It shows full-screen progress for the first page
 * and the small pbProgress bar for later pages. Results are appended to the adapter, and
 * activity.walletConfig is replaced from every response. It works with WalletListScrollListener
 * through the shared isLoading and offset fields.
 */
package com.telteren.payment.ui.activities;

import android.view.View;

import app.common.base.network.callbacks.ApiCallback;

import com.google.gson.GsonBuilder;
import com.telteren.payment.ui.models.WalletListModel;

import org.json.JSONObject;

class WalletListCallback2 implements ApiCallback {
    final WalletListActivity activity;

    WalletListCallback2(WalletListActivity walletListActivity) {
        this.activity = walletListActivity;
    }

    @Override
    public void onRequestStart() {
        // Offset 0 means the first page, so the whole screen waits. For a later page the list
        // stays usable while the bar at its foot spins.
        if (activity.offset == 0) {
            activity.showProgress();
        } else {
            activity.binding.pbProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestError(int statusCode, String message) {
        // Both error and success clear isLoading. Otherwise the scroll listener would never
        // request another page. A later page's offset steps back, so the next scroll asks for the
        // failed page again.
        activity.hideProgress();
        activity.isLoading = false;
        if (activity.offset > 0) activity.offset -= activity.pageSize;
        activity.binding.pbProgress.setVisibility(View.GONE);
        activity.messages.showSnackbar(activity.binding.getRoot(), message);
    }

    @Override
    public void onRequestSuccess(int statusCode, JSONObject response) {
        activity.hideProgress();
        activity.isLoading = false;
        activity.binding.pbProgress.setVisibility(View.GONE);
        // Each page's wallets are added after the ones already shown; nothing is cleared, so the
        // list grows page by page.
        WalletListModel walletListModel = new GsonBuilder().create().fromJson(response.toString(), WalletListModel.class);
        activity.walletConfig = walletListModel.getWalletConfig();
        activity.adapter.addWallets(walletListModel.getWallet());
    }
}
