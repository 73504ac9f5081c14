/*
 * Parses the wallet-list reply into WalletListModel with Gson and adds its wallets to the
 * activity's wallet adapter. When wallet mode ("3") is saved, it highlights the stored wallet. On
 * error it only stops the spinner and the progress display; no message is shown.
 */
package com.telteren.payment.ui.activities;

import android.view.View;

import app.common.base.network.callbacks.ApiCallback;
import com.google.gson.GsonBuilder;

import com.telteren.payment.ui.models.WalletListModel;

import java.util.List;

import org.json.JSONObject;

class WalletLoadCallback implements ApiCallback {
    final ShuttlePaymentActivity activity;
    WalletLoadCallback(ShuttlePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {
        activity.binding.pbWalletProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestError(int code, String message) {
        activity.binding.pbWalletProgress.setVisibility(View.GONE);
        activity.hideProgress();
    }

    @Override
    public void onRequestSuccess(int code, JSONObject response) {
        activity.binding.pbWalletProgress.setVisibility(View.GONE);
        activity.hideProgress();
        GsonBuilder gson = new GsonBuilder();
        // The whole response object is parsed, so the wallets are read through WalletListModel's
        // own field mapping, not from a single named field.
        WalletListModel walletListModel = gson.create().fromJson(response.toString(), WalletListModel.class);
        activity.walletAdapter.addWallets(walletListModel.getWallet());
        if (activity.prefs.getStringPref("payment_mode", "1").equalsIgnoreCase("3")) {
            List<WalletListModel.Wallet> wallets = walletListModel.getWallet();
            String walletId = activity.prefs.getStringPref("payment_wallet_id", "-1");
            // select the stored wallet, or the first one if it is not in the list
            int position = 0;
            // Trace: a stored id matching index 1 of a two-wallet list gives position 1. An id not
            // in the list, or the default "-1" that skips the loop, leaves position at 0.
            if (!walletId.equals("-1")) {
                for (int x=0; x<wallets.size(); x++) {
                    WalletListModel.Wallet w = wallets.get(x);
                    if (w.getWalletId().equals(walletId)) {
                        position = x;
                        break;
                    }
                }
            }

            activity.walletAdapter.setSelectedPosition(position);
            // The cash tick is hidden because a wallet is now the active method.
            activity.binding.ivDone.setVisibility(View.GONE);
        }
    }
}
