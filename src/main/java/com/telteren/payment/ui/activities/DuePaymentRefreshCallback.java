/*
 * Reloads the due-payment card list after a change such as a deletion. It empties the list on
 * failure, or replaces it with the "Card" array from the response on success. The add-card link
 * and the selection are then updated to match the new count.
 */
package com.telteren.payment.ui.activities;

import android.view.View;

import com.google.gson.Gson;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

class DuePaymentRefreshCallback implements ApiCallback {
    final DuePaymentActivity activity;

    DuePaymentRefreshCallback(DuePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {
        activity.showProgress();
    }

    @Override
    public void onRequestError(int statusCode, String message) {
        // The old cards are cleared and the adapter notified before the error shows, so no stale
        // card remains on screen.
        activity.cards.clear();
        activity.adapter.notifyDataSetChanged();
        activity.showError(message);
        activity.hideProgress();
    }

    @Override
    public void onRequestSuccess(int statusCode, JSONObject response) {
        activity.hideProgress();
        activity.cards.clear();
        activity.adapter.notifyDataSetChanged();
        activity.fetchCardList();
        Gson gson = new Gson();
        activity.cards = gson.fromJson(response.optString("Card"), new RefreshedCardListType(this).getType());
        activity.adapter.setCards(activity.cards);

        // Same cap as the initial load: the add-card link hides at 3 or more cards and shows below
        // that.
        if (activity.cards.size() >= 3) {
            activity.binding.addCardText.setVisibility(View.GONE);
        } else {
            activity.binding.addCardText.setVisibility(View.VISIBLE);
        }

        // With no cards left, passing null to selectCard clears any previous selection.
        if (activity.cards.size() == 0) {
            activity.adapter.selectCard(null);
        }
    }
}
