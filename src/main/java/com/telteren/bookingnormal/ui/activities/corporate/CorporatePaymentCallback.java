/*
 * Callback for a payment API request made from CorporatePaymentInfoActivity. Progress shows when
 * the request starts and hides on either outcome, after which the screen's back behaviour runs.
 * Success also clears every notification this app has shown before going back.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.app.NotificationManager;
import android.content.Context;

import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;

class CorporatePaymentCallback implements ApiCallback {

    final CorporatePaymentInfoActivity activity;

    CorporatePaymentCallback(CorporatePaymentInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        this.activity.showProgress();
    }

    @Override
    public void onFailure(int statusCode, String message) {
        this.activity.hideProgress();
        this.activity.onBackPressed();
    }

    @Override
    public void onSuccess(int statusCode, JSONObject jsonObject) {
        this.activity.hideProgress();

        ((NotificationManager) this.activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        this.activity.onBackPressed();
    }
}
