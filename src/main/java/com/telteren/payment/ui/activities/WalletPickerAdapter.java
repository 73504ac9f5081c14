/*
 * Wallet list adapter for PaymentActivity, where clicking a wallet makes it the payment method.
 * The card selection is cleared, mode '3' and the wallet's id, name and balance are stored in
 * prefs, and the hint is hidden. The activity finishes with RESULT_OK when it was started for a
 * result. The stored id is what WalletListCallback uses to reselect the wallet later.
 */
package com.telteren.payment.ui.activities;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.adapters.SelectableWalletAdapter;

import com.telteren.payment.ui.models.WalletListModel;

import java.util.ArrayList;

class WalletPickerAdapter extends SelectableWalletAdapter {

  final PaymentActivity activity;

  WalletPickerAdapter(PaymentActivity activity, ArrayList wallets, int mode, AppCompatActivity mContext) {
    super(wallets, mode, mContext);
    this.activity = activity;
  }

  @Override
  public void onWalletClick(WalletListModel.Wallet wallet) {
     if (activity.cardAdapter != null) {
      activity.cardAdapter.selectCard(null);
    }
    activity.prefs.putString("payment_mode", "3");
    activity.prefs.putString("payment_wallet_id", wallet.getWalletId());
    activity.prefs.putString("payment_wallet_name", wallet.getWalletName());
    activity.prefs.putString("payment_wallet_balance", String.valueOf(wallet.getBalance()));
     activity.binding.selectionHint.setVisibility(View.GONE);
    if (activity.startForResult) {
       activity.setResult(Activity.RESULT_OK);
       activity.finish();
    }
  }
}
