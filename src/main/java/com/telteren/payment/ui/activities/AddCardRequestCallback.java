/*
 * Reports each stage of the add-card request to AddCardActivity: progress shows when it starts,
 * the error message appears and progress hides if it fails, and on success the activity finishes
 * with RESULT_OK so the screen that opened it can act on the new card.
 */
package com.telteren.payment.ui.activities;

import android.app.Activity;

import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;

class AddCardRequestCallback implements ApiCallback {
    final AddCardActivity activity;

    AddCardRequestCallback(AddCardActivity addCardActivity) {
        this.activity = addCardActivity;
    }

    @Override
    public void onRequestStart() {
        activity.showProgress();
    }

    @Override
    public void onRequestError(int statusCode, String message) {
        activity.showError(message);
        activity.hideProgress();
    }

    @Override
    public void onRequestSuccess(int statusCode, JSONObject response) {
        activity.hideProgress();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
