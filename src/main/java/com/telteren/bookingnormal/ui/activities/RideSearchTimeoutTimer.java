/*
 * Countdown for FindingYourRidesActivity that ignores its ticks and shows the activity's no-driver
 * dialog once the full duration passes; cancelling the timer before then stops the dialog from
 * appearing.
 */
package com.telteren.bookingnormal.ui.activities;

import android.os.CountDownTimer;

class RideSearchTimeoutTimer extends CountDownTimer {
    final FindingYourRidesActivity activity;

    RideSearchTimeoutTimer(FindingYourRidesActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.showNoDriverDialog();
    }
}
