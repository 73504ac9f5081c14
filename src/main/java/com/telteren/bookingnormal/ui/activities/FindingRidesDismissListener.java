/*
 * Click handler that only closes the cancel-reason dialog held by the finding-rides screen,
 * changing no trip state.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class FindingRidesDismissListener implements View.OnClickListener {

    private final FindingYourRidesActivity activity;

    FindingRidesDismissListener(FindingYourRidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cancelReasonDialog.dismiss();
    }
}
