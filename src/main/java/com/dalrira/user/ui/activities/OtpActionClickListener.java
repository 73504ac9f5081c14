/*
 * Click handler on the OTP verification screen that hands every click to the activity's submitOtp,
 * whichever view was clicked.
 */
package com.dalrira.user.ui.activities;

import android.view.View;

class OtpActionClickListener implements View.OnClickListener {
    final OtpVerificationActivity activity;

    OtpActionClickListener(OtpVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitOtp();
    }
}
