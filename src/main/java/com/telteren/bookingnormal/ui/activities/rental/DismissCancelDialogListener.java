/*
 * Closes the cancel-reason dialog of the finding-rides screen without cancelling anything, leaving
 * the search and its timers untouched.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.view.View;

class DismissCancelDialogListener implements View.OnClickListener {

    final RentalFindingYourRidesActivity activity;

    DismissCancelDialogListener(final RentalFindingYourRidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.cancelReasonDialog.dismiss();
    }
}
