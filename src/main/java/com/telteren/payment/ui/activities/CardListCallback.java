/*
 * Fills PaymentActivity's card list from the server reply. Gson parses the response's 'Card' field
 * into the activity's cards and the adapter is refreshed. When card mode '2' is active, a stored
 * card selection is reapplied.
 */
package com.telteren.payment.ui.activities;

import android.view.View;

import app.common.base.network.callbacks.ApiCallback;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.json.JSONObject;

class CardListCallback implements ApiCallback {
  final PaymentActivity activity;

  CardListCallback(PaymentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart() {
    activity.binding.cardProgress.setVisibility(View.VISIBLE);
  }

  @Override
  public void onError(int errorCode, String responseMessage) {
    activity.binding.cardProgress.setVisibility(View.GONE);
    activity.showError(responseMessage);
    activity.hideProgress();
  }

  @Override
  public void onSuccess(int errorCode, JSONObject resp) {

    activity.binding.cardProgress.setVisibility(View.GONE);

    activity.hideProgress();

    Gson gson = new Gson();


    // CardListType supplies the generic list type that Gson needs, which a plain class literal
    // cannot express.
    Type cardType = new CardListType(this).getType();

    activity.cards = gson.fromJson(resp.optString("Card"), cardType);
    activity. cardAdapter.setCards(activity. cards);

    // In card mode '2', selection is applied from the saved payment token and then from the
    // response's default_source, in that order.
    if ( activity.prefs.getString("payment_mode", "1").equalsIgnoreCase("2")) {
      activity. cardAdapter.selectCard(activity. prefs.getString("payment_token", "null"));
      activity. cardAdapter.selectCard(resp.optString("default_source"));
      activity. binding.selectionHint.setVisibility(View.GONE);
    }

    // Same cap as after a delete: three or more cards hide the add button.
    if (activity. cards.size() >= 3) {
      activity. binding.addCardButton.setVisibility(View.GONE);
    } else {
      activity. binding.addCardButton.setVisibility(View.VISIBLE);
    }
  }
}
