/*
 * Reacts to the outcome of sending an OTP for OtpVerificationActivity. It shows progress while the
 * request runs and a snackbar with the error or a sent notice. On success it starts the resend
 * countdown and swaps the resend link for the timer.
 */
package com.dalrira.user.ui.activities;

import android.view.View;

import app.common.base.network.callbacks.ApiCallback;

import com.dalrira.user.R;

import org.json.JSONObject;

class OtpSendCallback implements ApiCallback {
    final OtpVerificationActivity activity;

    OtpSendCallback(OtpVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onError(int i, String error) {
        activity.hideProgress();
        activity.messenger.showSnackbar(activity.binding.getRoot(), error);
    }

    @Override
    public void onSuccess(int i, JSONObject response) {
        activity.hideProgress();
        activity.messenger.showSnackbar(activity.binding.getRoot(), activity.getString(R.string.otp_sent));
        // The timer is shown and the resend link hidden here; ResendTimer.onFinish reverses this
        // when the countdown ends.
        activity.startResendTimer();
        activity.binding.tvTimer.setVisibility(View.VISIBLE);
        activity.binding.tvResend.setVisibility(View.GONE);
    }

}
