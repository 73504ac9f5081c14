/*
 * Closes the shared cancel-reason dialog of the ride search screen without reading a reason or
 * changing ride state.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.view.View;

class FindRidesDismissClickListener implements View.OnClickListener {

	private final CorporateFindingYourRidesActivity activity;

	FindRidesDismissClickListener(CorporateFindingYourRidesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.cancelReasonDialog.dismiss();
	}
}
