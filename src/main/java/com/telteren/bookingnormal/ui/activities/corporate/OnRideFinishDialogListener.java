/*
 * Dismisses the dialog, finishes the on-ride activity, then starts the main screen using that
 * activity as context.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainActivity;

class OnRideFinishDialogListener implements DialogInterface.OnClickListener {

	private final CorporateOnRideActivity activity;

	OnRideFinishDialogListener(CorporateOnRideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
		MainActivity.start(activity);
	}
}
