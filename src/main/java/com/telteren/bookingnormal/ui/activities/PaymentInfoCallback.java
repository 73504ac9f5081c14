/*
 * Reports a payment request's progress to NewPaymentInfoActivity and leaves the screen through
 * onBackPressed whether the call fails or succeeds.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.NotificationManager;
import android.content.Context;

import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;

class PaymentInfoCallback implements ApiCallback {
    final NewPaymentInfoActivity activity;

    PaymentInfoCallback(NewPaymentInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onError(int i, String message) {
        activity.hideProgress();
        activity.onBackPressed();
    }

    @Override
    public void onSuccess(int i, JSONObject response) {
        activity.hideProgress();
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // On success every notification this app has posted is cleared before going back.
        notificationManager.cancelAll();
        activity.onBackPressed();
    }
}
