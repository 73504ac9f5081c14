/*
 * Handles the reply to a user lookup made by TransferMoneyActivity. Request failures and unknown
 * users show an error on the phone number field. A found user opens the success dialog with their
 * first and last name.
 */
package com.telteren.payment.ui.activities;

import app.common.base.network.callbacks.ApiCallback;
import app.resources.ResourceIds;

import com.telteren.core.utils.DebugLog;

import org.json.JSONObject;

class TransferCallback implements ApiCallback {
    final TransferMoneyActivity activity;
    TransferCallback(TransferMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {
        activity.showProgress();
    }

    @Override
    public void onRequestError(int code, String message) {
        activity.hideProgress();
        DebugLog.error("onError : " + message);
        activity.errorDisplay.showError(activity.binding.tilPhoneNo, message);
    }

    @Override
    public void onRequestSuccess(int code, JSONObject response) {
        activity.hideProgress();
        // Only an is_exist of "N", in any case, means not found. optString returns "" for a
        // missing field, which falls through to the success dialog, and missing name fields then
        // come through empty.
        if (response.optString("is_exist").equalsIgnoreCase("N")) {
            activity.errorDisplay.showError(activity.binding.tilPhoneNo, activity.getString(ResourceIds.user_not_found) + " " + activity.getString(ResourceIds.app_name));
        } else {
            String firstName = response.optString("first_name");
            String lastName = response.optString("last_name");
            activity.showSuccessDialog(firstName, lastName);
        }
    }
}
