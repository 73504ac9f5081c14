/*
 * Closes the on-ride cancel-reason dialog without cancelling the trip or changing the stored
 * reason.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.view.View;

class OnRideDismissListener implements View.OnClickListener {

    final RentalOnRideActivity activity;

    OnRideDismissListener(final RentalOnRideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.cancelReasonDialog.dismiss();
    }
}
