/*
 * Handles the registration request for RegistrationActivity. A response flagging an existing email
 * or phone opens the merge dialog. Otherwise the user is saved and sent on to OTP verification
 * with the returned dial code and phone number.
 */
package com.dalrira.user.ui.activities;

import app.common.base.network.callbacks.ApiCallback;

import com.telteren.core.ui.models.LoginRegisterAPIModel;

import org.json.JSONObject;
import com.google.gson.GsonBuilder;

class RegistrationCallback implements ApiCallback {
    final RegistrationActivity activity;

    RegistrationCallback(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onError(int i, String error) {
        activity.hideProgress();
        activity.messenger.showSnackbar(activity.binding.tvHeading, error);
    }

    @Override
    public void onSuccess(int i, JSONObject response) {
        activity.hideProgress();
        // The email check runs first, so when both flags are "Y" the dialog opens in email mode
        // (true).
        if (response.has("email_exist") && "Y".equalsIgnoreCase(response.optString("email_exist"))) {
            activity.showMergeDialog(true);
        } else if (response.has("phone_exist") && "Y".equalsIgnoreCase(response.optString("phone_exist"))) {
            activity.showMergeDialog(false);
        } else {
            // Only this branch saves the login and closes the registration screen; the merge
            // branches keep it open.
            LoginRegisterAPIModel model = new GsonBuilder().create().fromJson(response.toString(), LoginRegisterAPIModel.class);
            activity.saveLoginData(model);
            OtpVerificationActivity.launch(activity, model.getUser().getDialCode(), model.getUser().getPhoneNo());
            activity.finish();
        }
    }

}
