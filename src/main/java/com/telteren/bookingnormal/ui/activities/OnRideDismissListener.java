/*
 * Click handler that closes the on-ride activity's cancel-reason dialog without sending any
 * cancellation, leaving the ride as it was.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class OnRideDismissListener implements View.OnClickListener {

    final OnRideActivity activity;

    OnRideDismissListener(OnRideActivity onRideActivity) {
        activity = onRideActivity;
    }

    @Override
    public void onClick(View v) {
        activity.cancelReasonDialog.dismiss();
    }
}
