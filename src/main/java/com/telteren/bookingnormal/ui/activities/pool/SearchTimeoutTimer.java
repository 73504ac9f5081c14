package com.telteren.bookingnormal.ui.activities.pool;

import android.os.CountDownTimer;

/**
 * Fallback that requests the ride over the API once the search window ends.
 */
class SearchTimeoutTimer extends CountDownTimer {
    final PoolFindingYourRidesActivity activity;

    SearchTimeoutTimer(PoolFindingYourRidesActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // No trip created over the socket in time: request the ride over the API
        if (activity.prefs.getTripId().equalsIgnoreCase("-1")) {
            activity.requestRide();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
    
}
