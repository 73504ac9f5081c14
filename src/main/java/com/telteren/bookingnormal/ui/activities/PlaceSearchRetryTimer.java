/*
 * Countdown that ignores its ticks and, when it ends, asks FindingYourRidesActivity to request a
 * trip again, but only if no trip id has been stored yet.
 */
package com.telteren.bookingnormal.ui.activities;

import android.os.CountDownTimer;

class PlaceSearchRetryTimer extends CountDownTimer {
    final FindingYourRidesActivity activity;

    PlaceSearchRetryTimer(FindingYourRidesActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Only a stored trip id equal to "-1" leads to a new request; any other id means the timer
        // ends without effect.
        if (activity.prefs.getTripId().equalsIgnoreCase("-1")) {
            activity.requestTrip();
        }

    }
}
