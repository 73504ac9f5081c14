/*
 * Refreshes the ride details, then posts itself again on the activity's refresh handler, repeating
 * every 30 seconds.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

class OnRideRefreshTask implements Runnable {

	private final CorporateOnRideActivity activity;

	OnRideRefreshTask(CorporateOnRideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.refreshRideDetail();
		activity.refreshHandler.postDelayed(this, 30000L);
	}
}
