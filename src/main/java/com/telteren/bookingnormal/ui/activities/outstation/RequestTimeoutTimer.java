/*
 * Countdown that ignores ticks. When it runs out, it calls requestOutstationRide only if the
 * session trip id is still "-1", meaning no trip has been created.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.os.CountDownTimer;

class RequestTimeoutTimer extends CountDownTimer {
    final OutStationFindingYourRidesActivity activity;

    RequestTimeoutTimer(
            OutStationFindingYourRidesActivity activity,
            long millisInFuture,
            long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }
    public void onTick(long l) {
    }

    public void onFinish() {
        if (activity.sessionManager.getTripId().equalsIgnoreCase("-1"))
            activity.requestOutstationRide();
    }
}
