/*
 * Handles the payment-complete request. On both success and error it hides progress and leaves the
 * screen through onBackPressed, so a failed request also closes the payment screen.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.NotificationManager;
import android.content.Context;

import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;

class PaymentCompleteResponseHandler implements ApiCallback {

    final PaymentInfoActivity activity;

    PaymentCompleteResponseHandler(PaymentInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

        activity.showProgress();
    }

    @Override
    public void onError(int rsCode, String rsData) {

        activity.hideProgress();
        activity.onBackPressed();
    }

    @Override
    public void onSuccess(int statusCode, JSONObject jsonObject) {

        activity.hideProgress();

        // Cancel notification
        ((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();

        activity.onBackPressed();
    }
}
