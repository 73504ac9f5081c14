/*
 * Handles the review-submission call. Progress shows while the call runs, and both outcomes hide
 * it and call the activity's onBackPressed. That call leaves the screen only when the payment
 * label already reads done. Success also clears all notifications first.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.app.NotificationManager;
import android.content.Context;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

class PaymentResultCallback implements ApiCallback {
    final OutStationPaymentInfoActivity activity;

    PaymentResultCallback(OutStationPaymentInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onError(int code, String errorMessage) {
        activity.hideProgress();
        activity.onBackPressed();
    }

    @Override
    public void onSuccess(int code, JSONObject response) {
        activity.hideProgress();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        activity.onBackPressed();
    }
}
