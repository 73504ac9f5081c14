package com.dalrira.user.ui.activities;

import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;

import com.telteren.core.utils.DebugLog;

/**
 * <p>Callback to handle OTP data for resetting password request</p>
 *
 */
class PhonePasswordOtpCallback implements ApiCallback {
    final LoginPhoneWithPasswordActivity activity;

    PhonePasswordOtpCallback(LoginPhoneWithPasswordActivity passwordActivity) {
        activity = passwordActivity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        activity.hideProgress();
        DebugLog.log("onLocationError : " + errorMessage);
        activity.errorDisplay.showError(activity.binding.llRoot, errorMessage);
    }

    @Override
    public void onSuccess(int errorCode, JSONObject response) {
        activity.hideProgress();
        // Any success, whatever the body, opens OTP verification for setting a new password with
        // the dial code and number on screen, which the request sent. If launching throws, finish
        // is skipped and this screen stays.
        try {
            OtpVerificationActivity.launchForSetNewPassword(activity, activity.binding.tvCode.getText().toString().trim(),
                    activity.binding.etPhoneNo.getText().toString().trim(), true);
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
