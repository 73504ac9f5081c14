package com.telteren.bookingnormal.ui.activities;

import android.os.CountDownTimer;

/**
 * Each tick updates the ETA toward the origin or the destination. When the timer finishes, the
 * ride is refreshed unless its status is 9.
 */
class RideCountDownTimer extends CountDownTimer {
    // Reference to the parent activity
    final OnRideActivity activity;

    // Constructor that initializes the activity reference and sets the total countdown time (in milliseconds) and countdown interval
    RideCountDownTimer(OnRideActivity onRideActivity, long millisInFuture, long countDownInterval) {
        // Both durations are in milliseconds, as CountDownTimer expects.
        super(millisInFuture, countDownInterval); // Pass total time and interval to the parent constructor
        this.activity = onRideActivity;
    }

    /**
     * A null currentRide or status 9 skips the refresh; any other status triggers it.
     */
    @Override
    public void onFinish() {
        // This method is called when the countdown timer finishes
        // Check if the ride is set and if the ride status is not 9
        if (activity.currentRide != null && activity.currentRide.getStatus().intValue() != 9) {
            // Refresh the ride details
            activity.refreshRideDetail();
        }
    }

    /**
     * Remaining time is truncated to whole minutes. For example, 150000 ms is 150 s, which gives
     * 2. Anything under 60 s gives 0.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // This method is called at each interval of the countdown
        long minutes = (millisUntilFinished / 1000L) / 60L; // Calculate the remaining time in minutes

        // showDestination picks which end of the ride the ETA is measured to. If that end has no
        // location, the tick is skipped.
        if (activity.showDestination) {
            // If the destination should be shown, check if the destination location is null. If so, return (no action)
            if (activity.currentRide.getLocation().getDestination().getLocation() == null) {
                return;
            }
            // Call method to update the ETA with the destination coordinates
            activity.updateRideETA(minutes, Double.parseDouble(activity.currentRide.getLocation().getDestination().getLatitude()), Double.parseDouble(activity.currentRide.getLocation().getDestination().getLongitude()));
        } else {
            // If the destination should not be shown, check if the origin location is null
            if (activity.currentRide.getLocation().getOrigin().getLocation() == null) {
                return;
            }
            // Call method to update the ETA with the origin coordinates
            activity.updateRideETA(minutes, Double.parseDouble(activity.currentRide.getLocation().getOrigin().getLatitude()), Double.parseDouble(activity.currentRide.getLocation().getOrigin().getLongitude()));
        }
    }
}
