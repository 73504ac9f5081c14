/*
 * Countdown for FindingYourRidesActivity that ignores ticks and, once the full time runs out, logs
 * and shows the no-driver dialog.
 */
package com.telteren.bookingnormal.ui.activities;

import android.os.CountDownTimer;

import com.telteren.core.utils.DebugLog;

class RetryCountDownTimer extends CountDownTimer {
    final FindingYourRidesActivity activity;

    RetryCountDownTimer(FindingYourRidesActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        DebugLog.log("Retry Countdown finishes");
        this.activity.showNoDriverDialog();
    }
}
