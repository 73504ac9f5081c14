/*
 * Handles a button on a ride search dialog: it dismisses the dialog, finishes the activity, then
 * starts the main screen using that activity.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainActivity;

class FindRidesFinishDialogListener implements DialogInterface.OnClickListener {

	private final CorporateFindingYourRidesActivity activity;

	FindRidesFinishDialogListener(CorporateFindingYourRidesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
		MainActivity.start(activity);
	}
}
