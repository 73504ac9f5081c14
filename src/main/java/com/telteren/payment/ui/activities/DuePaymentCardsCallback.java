/*
 * Handles the card-list response on the due-payment screen. It parses the "Card" array into
 * activity.cards and passes it to the adapter. It then picks the card to pay with, enables paying
 * when one exists, and shows the add-card link only while fewer than three cards are saved. On
 * error the whole card list layout is hidden.
 */
package com.telteren.payment.ui.activities;

import android.view.View;

import com.google.gson.Gson;
import com.telteren.payment.ui.models.CardModel;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

class DuePaymentCardsCallback implements ApiCallback {
    final DuePaymentActivity activity;

    DuePaymentCardsCallback(DuePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {
        activity.showProgress();
    }

    @Override
    public void onRequestError(int statusCode, String message) {
        activity.hideProgress();
        activity.binding.cardListLayout.setVisibility(View.GONE);
    }

    @Override
    public void onRequestSuccess(int statusCode, JSONObject response) {
        activity.hideProgress();
        Gson gson = new Gson();
        activity.cards = gson.fromJson(response.optString("Card"), new CardListType(this).getType());
        activity.adapter.setCards(activity.cards);
        // A card is chosen only when the list is non-empty. The server's "default_source" wins
        // when present; otherwise the first card's id is used. With cards [A, B] and no
        // default_source, A is selected and the pay button is enabled.
        if (activity.cards.size() > 0) {
            if (response.has("default_source")) {
                activity.cardId = response.optString("default_source");
            } else {
                activity.cardId = ((CardModel) activity.cards.get(0)).getId();
            }
            activity.binding.payButton.setEnabled(true);
            activity.adapter.selectCard(activity.cardId);
        }
        // Three cards is the cap for the add-card link: 2 cards leave it visible, 3 or more hide
        // it.
        if (activity.cards.size() >= 3) {
            activity.binding.addCardText.setVisibility(View.GONE);
        } else {
            activity.binding.addCardText.setVisibility(View.VISIBLE);
        }
    }
}
