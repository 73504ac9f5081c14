/*
 * Forwards a click on the attached view to the OTP verification activity's onBackPressed, so the
 * view acts like the system back key.
 */
package com.dalrira.user.ui.activities;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final OtpVerificationActivity activity;

    BackClickListener(OtpVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
