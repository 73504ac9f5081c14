/*
 * Handles a button on a ride search dialog: it dismisses the dialog, starts the main screen from
 * the activity, and only then finishes it.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainActivity;

class FindRidesMainDialogListener implements DialogInterface.OnClickListener {

	private final CorporateFindingYourRidesActivity activity;

	FindRidesMainDialogListener(CorporateFindingYourRidesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		MainActivity.start(activity);
		activity.finish();
	}
}
