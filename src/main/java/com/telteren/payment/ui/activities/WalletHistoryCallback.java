package com.telteren.payment.ui.activities;

import android.view.View;

import app.common.base.network.callbacks.ApiCallback;

import com.google.gson.GsonBuilder;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.payment.ui.models.WalletActivityModel;

import org.json.JSONObject;

/**
 * Fills a wallet's activities and shows its balance; the balance also bounds the next transfer.
 */
class WalletHistoryCallback implements ApiCallback {
    final WalletActivitiesActivity activity;

    WalletHistoryCallback(WalletActivitiesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {
        activity.binding.pbProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestError(int code, String message) {
        activity.binding.pbProgress.setVisibility(View.GONE);
        activity.messages.showSnackbar(activity.binding.getRoot(), message);
    }

    @Override
    public void onRequestSuccess(int code, JSONObject response) {
        activity.binding.pbProgress.setVisibility(View.GONE);
        WalletActivityModel model = new GsonBuilder().create().fromJson(response.toString(), WalletActivityModel.class);
        activity.wallet.setBalance(model.getBalance());
        activity.binding.tvWalletBalance.setText(CurrencyFormatter.formatAmount(activity.prefs.getBooleanPref("is_rounded_fare", false),
                model.getBalance(), activity.prefs.getStringPrefWithDefault("company_currency_symbol", "$")));
        activity.adapter.addWallets(model.getWallet());
        activity.binding.rlNoTrips.setVisibility(model.getWallet().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
