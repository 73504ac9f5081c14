/*
 * Reports the pay request's stages to DuePaymentActivity. Progress shows while it runs; a failure
 * shows the message in an error snackbar anchored on the pay button; success hands off to
 * showPaySuccess.
 */
package com.telteren.payment.ui.activities;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

class DuePaymentPayCallback implements ApiCallback {
    final DuePaymentActivity activity;

    DuePaymentPayCallback(DuePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {
        activity.showProgress();
    }

    @Override
    public void onRequestError(int statusCode, String message) {
        activity.hideProgress();
        activity.messages.showErrorSnackbar(activity.binding.payButton, message);
    }

    @Override
    public void onRequestSuccess(int statusCode, JSONObject response) {
        activity.hideProgress();
        activity.showPaySuccess();
    }
}
