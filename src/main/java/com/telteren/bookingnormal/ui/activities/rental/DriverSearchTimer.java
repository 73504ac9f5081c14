/*
 * Countdown used as a single delayed retry of the ride request on the finding-rides screen. onTick
 * does nothing, so only the elapsed millisInFuture matters, and onFinish checks the session trip
 * id before requesting.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.os.CountDownTimer;

class DriverSearchTimer extends CountDownTimer {

    final RentalFindingYourRidesActivity activity;

    DriverSearchTimer(final RentalFindingYourRidesActivity activity,
                             final long millisInFuture, final long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Request again while no trip has been assigned
        if (activity.sessionManager.getTripId().equalsIgnoreCase("-1")) {
            activity.requestRide();
        }
    }

    @Override
    public void onTick(final long l) {

    }
}
