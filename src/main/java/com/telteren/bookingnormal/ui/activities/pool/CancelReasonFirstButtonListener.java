/*
 * Click handler for the first button of the cancel reason dialog. It reads
 * activity.cancelReasonDialog at click time, so it dismisses whichever dialog the activity holds
 * then.
 */
package com.telteren.bookingnormal.ui.activities.pool;

import android.view.View;

/**
 * Closes the cancel reason dialog without cancelling the ride.
 */
class CancelReasonFirstButtonListener implements View.OnClickListener {
    final PoolFindingYourRidesActivity activity;

    CancelReasonFirstButtonListener(final PoolFindingYourRidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.cancelReasonDialog.dismiss();
    }
}
