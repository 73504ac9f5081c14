/*
 * Dismisses the dialog, starts the main screen from the on-ride activity, then finishes that
 * activity.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainActivity;

class OnRideMainDialogListener implements DialogInterface.OnClickListener {

	private final CorporateOnRideActivity activity;

	OnRideMainDialogListener(CorporateOnRideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		MainActivity.start(activity);
		activity.finish();
	}
}
