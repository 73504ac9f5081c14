/*
 * Ignores its ticks and, once the given time runs out, tells the ride search activity to show its
 * no-driver dialog.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.os.CountDownTimer;

class FindRidesRetryTimer extends CountDownTimer {

	private final CorporateFindingYourRidesActivity activity;

	FindRidesRetryTimer(CorporateFindingYourRidesActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@Override
	public void onTick(long millisUntilFinished) {

	}

	@Override
	public void onFinish() {
		activity.showNoDriverDialog();
	}
}
