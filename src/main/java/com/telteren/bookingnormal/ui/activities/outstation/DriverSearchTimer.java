/*
 * Countdown that ignores ticks and shows the no-driver dialog once the full time passes, unless it
 * is cancelled first, as the cancel listener does when no trip exists.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.os.CountDownTimer;

class DriverSearchTimer extends CountDownTimer {
    final OutStationFindingYourRidesActivity activity;

    DriverSearchTimer(OutStationFindingYourRidesActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }
    public void onTick(long l) {
    }

    public void onFinish() {
        activity.showNoDriverDialog();
    }
}
