/*
 * A click asks the OTP screen to change the phone number, passing the activity's dial code and
 * mobile number as read at click time.
 */
package com.dalrira.user.ui.activities;

import android.view.View;

class OtpSubmitClickListener implements View.OnClickListener {
    final OtpVerificationActivity activity;

    OtpSubmitClickListener(OtpVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.changePhoneNumber(activity.dialCode, activity.mobileNumber);
    }
}
