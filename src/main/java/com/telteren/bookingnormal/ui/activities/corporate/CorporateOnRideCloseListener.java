/*
 * Dialog button handler for the ride screen: it dismisses the dialog, opens MainActivity from the
 * ride activity, then finishes that activity.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainActivity;

class CorporateOnRideCloseListener implements DialogInterface.OnClickListener {

    final CorporateOnRideActivity activity;

    CorporateOnRideCloseListener(CorporateOnRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        MainActivity.start(this.activity);
        this.activity.finish();
    }
}
