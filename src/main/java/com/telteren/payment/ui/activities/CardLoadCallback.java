/*
 * Turns the server's card-list reply into ShuttlePaymentActivity state. The "Card" field is parsed
 * with Gson into CardModel objects, stored as the activity's cards list and pushed to the adapter.
 * The selection and the add-card link are then set from the saved payment mode and the card count.
 */
package com.telteren.payment.ui.activities;

import android.view.View;

import app.common.base.network.callbacks.ApiCallback;
import com.google.gson.Gson;
import com.telteren.payment.ui.models.CardModel;

import java.util.ArrayList;

import org.json.JSONObject;

class CardLoadCallback implements ApiCallback {
    final ShuttlePaymentActivity activity;
    CardLoadCallback(ShuttlePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {
        activity.binding.pbCreditCardProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestError(int code, String message) {
        activity.binding.pbCreditCardProgress.setVisibility(View.GONE);
        activity.showMessage(message);
        activity.hideProgress();
    }

    @Override
    public void onRequestSuccess(int code, JSONObject response) {
        activity.binding.pbCreditCardProgress.setVisibility(View.GONE);
        activity.hideProgress();
        Gson gson = new Gson();
        String stCards = response.optString("Card");
        // Gson needs the full generic list type to build CardModel items; it comes from
        // PasswordChangeCallback's getType().
        ArrayList<CardModel> cardsArrayList = gson.fromJson(stCards, new PasswordChangeCallback(this).getType());
        // The activity's list is replaced, not refilled, so later deletes by position act on this
        // parsed list.
        activity.cards = cardsArrayList;
        activity.cardAdapter.setCards(activity.cards);

        String mode = activity.prefs.getStringPref("payment_mode", "1");
        // A card is highlighted only in credit mode ("2"). The stored payment_token is selected
        // first and the server's default_source after it, and the cash tick is hidden.
        if (mode.equalsIgnoreCase("2")) {
            activity.cardAdapter.selectCard(activity.prefs.getStringPref("payment_token", "null"));
            String def = response.optString("default_source");
            activity.cardAdapter.selectCard(def);
            activity.binding.ivDone.setVisibility(View.GONE);
        }

        // no more cards can be added once three are saved
        if (activity.cards.size() >= 3) {
            activity.binding.tvAddPaymentMethod.setVisibility(View.GONE);
        } else {
            activity.binding.tvAddPaymentMethod.setVisibility(View.VISIBLE);
        }

    }
}
