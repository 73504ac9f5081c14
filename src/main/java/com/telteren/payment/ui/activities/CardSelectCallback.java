/*
 * Completes choosing a card as the payment method once the server accepts it. Prefs get the card
 * id as payment_token, mode '2' and a credit label, and any wallet selection is cleared. The
 * activity then closes with RESULT_OK if it was started for a result. On error only a toast is
 * shown and prefs stay as they were.
 */
package com.telteren.payment.ui.activities;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.common.base.network.callbacks.ApiCallback;
import app.modules.payment.R;

import com.telteren.payment.ui.models.CardModel;

import org.json.JSONObject;

class CardSelectCallback implements ApiCallback {
  final PaymentActivity activity;
  final CardModel card;

  CardSelectCallback(PaymentActivity activity, CardModel card) {
    this.activity = activity;
    this.card = card;
  }

  @Override
  public void onStart() {
    activity.showProgress();
  }

  @Override
  public void onError(int errorCode, String responseMessage) {
    activity.hideProgress();
    Toast.makeText(activity, responseMessage, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onSuccess(int errorCode, JSONObject resp) {
    activity.hideProgress();
    activity.binding.selectionHint.setVisibility(View.GONE);
    // walletAdapter may be null; when it is present, its selection is cleared so the wallet list
    // no longer shows a selection alongside the card.
    if (null != activity.walletAdapter)
      activity.walletAdapter.clearSelection();
    activity.prefs.putString("payment_token", card.getId());
    activity.prefs.putString("payment_mode", "2");
    activity.prefs.putString("payment", activity.getString(R.string.credit));
    if (activity.startForResult) {
      activity.setResult(Activity.RESULT_OK);
      activity.finish();
    }
  }
}
