/*
 * Handles the registration check response. If the email or phone already exists, the screen offers
 * a merge. Otherwise the response is parsed as a login result, saved, and used to start OTP
 * verification before the screen closes.
 */
package com.dalrira.user.ui.activities;

import app.common.base.network.callbacks.ApiCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telteren.core.ui.models.LoginRegisterAPIModel;

import org.json.JSONObject;

class RegistrationCheckCallback implements ApiCallback {

    final RegistrationActivity activity;

    RegistrationCheckCallback(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onError(int errorCode, String message) {
        activity.hideProgress();
        activity.messageHelper.showSnackbar(activity.binding.getRoot(), message);
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        activity.hideProgress();
        // Email is tested first, so if both flags are Y the dialog opens with true. The match
        // ignores case, and a missing key counts as no match.
        if (response.has("email_exist") && "Y".equalsIgnoreCase(response.optString("email_exist"))) {
            activity.showMergeDialog(true);
        } else if (response.has("phone_exist") && "Y".equalsIgnoreCase(response.optString("phone_exist"))) {
            activity.showMergeDialog(false);
        } else {
            Gson gson = new GsonBuilder().create();
            LoginRegisterAPIModel model = gson.fromJson(response.toString(), LoginRegisterAPIModel.class);
            activity.saveLoginData(model);

            // Dial code and phone number come from the parsed user object, not from the screen's
            // fields.
            OtpVerificationActivity.launch(activity, model.getUser().getDialCode(), model.getUser().getPhoneNo());
            activity.finish();
        }
    }
}
