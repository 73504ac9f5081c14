/*
 * Countdown that ends the driver search visibly: when it runs out, the finding-rides screen shows
 * its no-driver dialog whatever the trip state. Ticks are ignored.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.os.CountDownTimer;

class RequestTimeoutTimer extends CountDownTimer {

    final RentalFindingYourRidesActivity activity;

    RequestTimeoutTimer(final RentalFindingYourRidesActivity activity,
                                       final long millisInFuture, final long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.showNoDriverDialog();
    }

    @Override
    public void onTick(final long l) {

    }
}
