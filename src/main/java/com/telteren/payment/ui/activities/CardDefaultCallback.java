/*
 * Handles the reply to a request that makes a saved card the default in ShuttlePaymentActivity. It
 * shows the activity's progress indicator while the request runs. On success it records the card
 * in the shared preferences as the active credit payment.
 */
package com.telteren.payment.ui.activities;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.common.base.network.callbacks.ApiCallback;
import app.resources.ResourceIds;

import com.telteren.payment.ui.models.CardModel;

import org.json.JSONObject;

class CardDefaultCallback implements ApiCallback {
    final ShuttlePaymentActivity activity;
    final CardModel model;
    CardDefaultCallback(ShuttlePaymentActivity activity, CardModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onRequestStart() {
        activity.showProgress();
    }

    @Override
    public void onRequestError(int code, String message) {
        activity.hideProgress();
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestSuccess(int code, JSONObject response) {
        // On success the cash tick and any wallet selection are cleared, so only the card stays
        // chosen. payment_token takes the card id, and payment_mode becomes "2", the value the
        // credit row writes. payment holds the localized credit label. If the screen was opened
        // for a result, the caller gets RESULT_OK at once.
        activity.hideProgress();
        activity.binding.ivDone.setVisibility(View.GONE);
        activity.walletAdapter.clearSelection();
        activity.prefs.setStringPref("payment_token", model.getId());
        activity.prefs.setStringPref("payment_mode", "2");
        activity.prefs.setStringPref("payment", activity.getString(ResourceIds.credit));
        if (activity.startForResult) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
