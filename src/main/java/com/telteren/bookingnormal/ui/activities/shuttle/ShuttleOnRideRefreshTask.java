/*
 * Polls driver info on a 30-second cycle: each run sends the request and reposts itself on the
 * activity's handler, so it repeats until removed from that handler.
 */
package com.telteren.bookingnormal.ui.activities.shuttle;

class ShuttleOnRideRefreshTask implements Runnable {
    final ShuttleOnRideActivity activity;

    ShuttleOnRideRefreshTask(ShuttleOnRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.sendDriverInfoRequest();
        activity.handler.postDelayed(this, 30 * 1000);
    }
}
