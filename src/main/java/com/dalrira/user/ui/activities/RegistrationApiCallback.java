/*
 * Handles the registration request's callbacks. Progress shows on start and hides on either
 * outcome, and errors appear as a snackbar. On success the JSON is parsed into the login model and
 * saved, OTP verification opens, the server message is shown and the screen closes.
 */
package com.dalrira.user.ui.activities;

import app.common.base.network.callbacks.ApiCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telteren.core.ui.models.LoginRegisterAPIModel;
import com.telteren.core.utils.DebugLog;

import org.json.JSONObject;

class RegistrationApiCallback implements ApiCallback {
    final RegistrationActivity activity;
    RegistrationApiCallback(RegistrationActivity activity) {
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
        DebugLog.log(response.toString());
        Gson gson = new GsonBuilder().create();
        LoginRegisterAPIModel model = gson.fromJson(response.toString(), LoginRegisterAPIModel.class);

        activity.saveLoginData(model);

        // The number passed on is the trimmed cityField text while the footer is visible, and the
        // stored phoneNumber otherwise.
        OtpVerificationActivity.launch(activity, activity.dialCode, activity.binding.llFooter.isShown() ? activity.binding.cityField.getText().toString().trim() : activity.phoneNumber);

        activity.messageHelper.showSnackbar(activity.binding.getRoot(), model.getMessage());
        activity.finish();
    }
}
