/*
 * Finishes a card deletion for ShuttlePaymentActivity. On success it drops the row at the stored
 * position from the activity's card list and refreshes the adapter. It then updates the add-card
 * link and the payment mode.
 */
package com.telteren.payment.ui.activities;

import android.view.View;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

class CardDeleteCallback2 implements ApiCallback {
    final ShuttlePaymentActivity activity;
    /**
     * Index into activity.cards, captured when the delete was requested. It must still point at
     * the same card when the reply arrives, because nothing here checks the id again.
     */
    final int position;

    CardDeleteCallback2(ShuttlePaymentActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onRequestStart() {
        activity.showProgress();
    }

    @Override
    public void onRequestError(int code, String message) {
        activity.showMessage(message);
        activity.hideProgress();
    }

    @Override
    public void onRequestSuccess(int code, JSONObject response) {
        activity.hideProgress();
        activity.cards.remove(position);
        activity.cardAdapter.setCards(activity.cards);
        // This is the same three-card cap that applies after loading. Removing one of three cards
        // (size 3 to 2) brings the add-payment link back.
        if (activity.cards.size() >= 3) {
            activity.binding.tvAddPaymentMethod.setVisibility(View.GONE);
        } else {
            activity.binding.tvAddPaymentMethod.setVisibility(View.VISIBLE);
        }

        // without any card left, fall back to cash
        if (activity.cards.size() == 0) {
            activity.cardAdapter.selectCard((String)null);
            activity.prefs.setStringPref("payment_mode", "1");
        }
    }
}
