/*
 * Opens the review dialog on any rating change once trip details have loaded, and calls
 * onBackPressed before then. fromUser is not checked, so a rating set from code also triggers
 * this.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.widget.RatingBar;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final OutStationPaymentInfoActivity activity;

    RatingChangeListener(OutStationPaymentInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (activity.rideDetail != null) {
            activity.showReviewDialog();
        } else {
            activity.onBackPressed();
        }
    }
}
