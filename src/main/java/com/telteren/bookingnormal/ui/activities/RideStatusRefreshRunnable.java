package com.telteren.bookingnormal.ui.activities;

/**
 * This polls, then reschedules itself every 30 s. It keeps running until it is removed from
 * statusHandler.
 */
class RideStatusRefreshRunnable implements Runnable {
    // Final field to hold the parent activity instance
    final OnRideActivity activity;

    // Constructor to initialize the activity field
    RideStatusRefreshRunnable(OnRideActivity onRideActivity) {
        this.activity = onRideActivity;
    }

    @Override
    public void run() {
        // Call the method to poll the ride status in the activity
        this.activity.pollRideStatus();

        // Post a delayed task to this runnable, with a delay of 30,000 ms (30 seconds)
        this.activity.statusHandler.postDelayed(this, 30000L);
    }
}
