package com.telteren.bookingnormal.ui.activities;

/**
 * Disarms the double-back exit once its two seconds have passed.
 */
class ExitDelayRunnable implements Runnable {

    final MainActivity activity;

    ExitDelayRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPending = false;
    }
}
