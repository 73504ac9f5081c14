/*
 * Handles the rating request for the payment info screen: it shows progress while the request runs
 * and then tries to leave the screen.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.app.NotificationManager;
import android.content.Context;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

class ReviewSubmitCallback implements ApiCallback
{
    final RentalPaymentInfoActivity activity;

    ReviewSubmitCallback(RentalPaymentInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {
        activity.showProgress();
    }

    @Override
    public void onRequestFailed(int responseCode, String message) {
        activity.hideProgress();
        // Failure still calls onBackPressed, which leaves the screen only once the title reads
        // done.
        activity.onBackPressed();
    }

    @Override
    public void onRequestSuccess(int responseCode, JSONObject response) {
        activity.hideProgress();
        NotificationManager notificationManager =
                (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // On success, all of the app's notifications are cleared before going back.
        notificationManager.cancelAll();
        activity.onBackPressed();
    }
}
