/*
 * Refreshes the ride details, then reposts itself on the activity's handler to run again 30
 * seconds later.
 */
package com.telteren.bookingnormal.ui.activities.pool;

class PoolOnRideRefreshTask implements Runnable {

    final PoolOnRideActivity activity;

    PoolOnRideRefreshTask(PoolOnRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshRideDetails();
        activity.handler.postDelayed(this, 30 * 1000);
    }
}
