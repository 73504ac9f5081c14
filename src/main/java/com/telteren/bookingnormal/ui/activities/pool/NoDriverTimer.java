/*
 * Countdown that shows the activity's no-driver dialog when it finishes; its ticks do nothing. The
 * activity starts it for ten seconds after the socket reports no driver.
 */
package com.telteren.bookingnormal.ui.activities.pool;

import android.os.CountDownTimer;

class NoDriverTimer extends CountDownTimer {

    final PoolFindingYourRidesActivity activity;

    NoDriverTimer(PoolFindingYourRidesActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.showNoDriverDialog();
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
