/*
 * Handles the server reply to deleting one card from PaymentActivity's list. It shows progress
 * while the request runs and reports errors. On success it drops the card at the stored index,
 * refreshes the adapter and the add-card button, and falls back to payment mode '1' when no cards
 * remain.
 */
package com.telteren.payment.ui.activities;

import android.view.View;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

class CardDeleteCallback implements ApiCallback {
  final PaymentActivity activity;
  final int position;

  CardDeleteCallback(PaymentActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onStart() {
    activity.showProgress();
  }

  @Override
  public void onError(int errorCode, String responseMessage) {
    activity.showError(responseMessage);
    activity.hideProgress();
  }

  @Override
  public void onSuccess(int errorCode, JSONObject resp) {
    activity.hideProgress();
      // Removes by the index captured when the request was made, so the list must not change in
      // between.
      activity.cards.remove(position);
      activity.cardAdapter.setCards(activity.cards);
    // Three or more cards hide the add button, so deleting one card out of three shows it again.
    if (activity.cards.size() >= 3) {
      activity.binding.addCardButton.setVisibility(View.GONE);
    } else {
      activity.binding.addCardButton.setVisibility(View.VISIBLE);
    }
    if (activity. cards.size() == 0) {
      activity. cardAdapter.selectCard(null);
      activity.  prefs.putString("payment_mode", "1");
    }
  }
}
