/*
 * Makes a chosen wallet row the active payment method for ShuttlePaymentActivity. It clears any
 * card highlight and saves the wallet's id, name and balance under payment_mode "3". It also hides
 * the cash tick, and ends the screen with RESULT_OK when the screen was opened for a result.
 */
package com.telteren.payment.ui.activities;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.adapters.SelectableWalletAdapter;
import com.telteren.payment.ui.models.WalletListModel;

import java.util.ArrayList;

class WalletListAdapter extends SelectableWalletAdapter {
    final ShuttlePaymentActivity activity;
    WalletListAdapter(ShuttlePaymentActivity activity, ArrayList wallets, int layoutId, AppCompatActivity context) {
        super(wallets, layoutId, context);
        this.activity = activity;
    }

    @Override
    public void onWalletClick(WalletListModel.Wallet wallet) {
        if (null != activity.cardAdapter)
            activity.cardAdapter.selectCard((String)null);
        activity.prefs.setStringPref("payment_mode", "3");
        activity.prefs.setStringPref("payment_wallet_id", wallet.getWalletId());
        activity.prefs.setStringPref("payment_wallet_name", wallet.getWalletName());
        // The balance is saved as its String.valueOf text. WalletLoadCallback later matches only
        // payment_wallet_id.
        activity.prefs.setStringPref("payment_wallet_balance", String.valueOf(wallet.getBalance()));
        activity.binding.ivDone.setVisibility(View.GONE);
        if (activity.startForResult) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
