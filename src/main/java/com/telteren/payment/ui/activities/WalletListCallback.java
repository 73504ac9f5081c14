/*
 * Loads the user's wallets into PaymentActivity. Gson parses the whole response into a
 * WalletListModel and the wallets go to the wallet adapter. When wallet mode '3' is stored, the
 * previously chosen wallet is reselected. Errors only stop the spinners; no message is shown.
 */
package com.telteren.payment.ui.activities;

import android.view.View;

import app.common.base.network.callbacks.ApiCallback;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.telteren.payment.ui.models.WalletListModel;

import java.util.List;

import org.json.JSONObject;

class WalletListCallback implements ApiCallback {
  final PaymentActivity activity;

  WalletListCallback(PaymentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart() {
    activity.binding.walletProgress.setVisibility(View.VISIBLE);
  }

  @Override
  public void onError(int errorCode, String responseMessage) {
    activity.binding.walletProgress.setVisibility(View.GONE);
    activity.hideProgress();
  }

  @Override
  public void onSuccess(int errorCode, JSONObject resp) {
    activity.binding.walletProgress.setVisibility(View.GONE);
    activity.hideProgress();
    Gson gson = new GsonBuilder().create();
    WalletListModel model = gson.fromJson(resp.toString(), WalletListModel.class);
    activity.walletAdapter.addWallets(model.getWallet());

    if (activity.prefs.getString("payment_mode", "1").equalsIgnoreCase("3")) {
      List<WalletListModel.Wallet> wallets = model.getWallet();
      // Defaults to the first wallet, and a stored id is searched for. For example, id 'b' among
      // wallets a, b, c gives index 1, while '-1' or an id that is not found keeps index 0.
      int selectedIndex = 0;

      String walletId = activity.prefs.getString("payment_wallet_id", "-1");
      if (!walletId.equals("-1")) {
        for (int i = 0; i < wallets.size(); i++) {
          if (wallets.get(i).getWalletId().equals(walletId)) {
            selectedIndex = i;
            break;
          }
        }
      }
      activity.walletAdapter.setSelectedPosition(selectedIndex);
      activity.binding.selectionHint.setVisibility(View.GONE);
    }
  }
}
