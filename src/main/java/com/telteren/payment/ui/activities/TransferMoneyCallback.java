package com.telteren.payment.ui.activities;

import android.app.Activity;
import android.widget.Toast;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

/**
 * Handles the transfer itself. Success returns RESULT_OK so the wallet list shows the new balance;
 * an error stays on the amount field.
 */
class TransferMoneyCallback implements ApiCallback {
    final TransferMoneyActivity activity;

    TransferMoneyCallback(TransferMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {
        activity.showProgress();
    }

    @Override
    public void onRequestError(int code, String message) {
        activity.hideProgress();
        activity.errorDisplay.showError(activity.binding.tilAmount, message);
    }

    @Override
    public void onRequestSuccess(int code, JSONObject response) {
        activity.hideProgress();
        Toast.makeText(activity, response.optString("message"), Toast.LENGTH_SHORT).show();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
