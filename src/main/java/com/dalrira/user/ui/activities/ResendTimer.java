/*
 * Counts down to when the OTP can be resent, writing a localized prefix plus mm:ss into the
 * activity's timer view on each tick. When it finishes, it hides the timer and shows the resend
 * link.
 */
package com.dalrira.user.ui.activities;

import android.os.CountDownTimer;
import android.view.View;

import com.dalrira.user.R;

import java.text.MessageFormat;
import java.util.Locale;

class ResendTimer extends CountDownTimer {
    final OtpVerificationActivity activity;

    ResendTimer(OtpVerificationActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
        // Example: 125000 ms left gives 125 seconds, 2 minutes and 5 seconds, shown as "02:05".
        long seconds = l / 1000;
        long min = seconds / 60;
        seconds = seconds % 60;
        activity.binding.tvTimer.setText(MessageFormat.format("{0}{1}{2}", activity.getString(R.string.resend_in), activity.getString(R.string.space),
                String.format(Locale.ENGLISH, "%02d:%02d", min, seconds)));
    }

    @Override
    public void onFinish() {
        activity.binding.tvTimer.setVisibility(View.GONE);
        activity.binding.tvResend.setVisibility(View.VISIBLE);
    }
}
