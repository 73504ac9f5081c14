/*
 * Does nothing on each tick. When the time runs out, it sends a ride request only while the stored
 * ride id is still "-1".
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.os.CountDownTimer;

class FindRidesTimeoutTimer extends CountDownTimer {

	private final CorporateFindingYourRidesActivity activity;

	FindRidesTimeoutTimer(CorporateFindingYourRidesActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

	@Override
	public void onFinish() {
		if (activity.preferenceHelper.getRideId().equalsIgnoreCase("-1"))
			activity.sendRideRequest();
	}
}
