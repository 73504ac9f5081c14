/*
 * Refreshes the ride and posts itself again on the activity's handler after 30 seconds, so polling
 * goes on until it is removed from that handler.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

class RideStatusPoller implements Runnable {
    final OutStationOnRideActivity activity;

    RideStatusPoller(OutStationOnRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshRide();
        activity.handler.postDelayed(this, 30 * 1000);
    }
}
