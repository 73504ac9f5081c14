/*
 * Closes the OTP verification screen with RESULT_OK and returns the activity's current mobile
 * number in the "mobileNumber" extra to the screen that started it for a result.
 */
package com.dalrira.user.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class ResultReturnClickListener implements View.OnClickListener {
    final OtpVerificationActivity activity;

    ResultReturnClickListener(OtpVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent();
        i.putExtra("mobileNumber", activity.mobileNumber);
        activity.setResult(Activity.RESULT_OK, i);
        activity.finish();
    }
}
