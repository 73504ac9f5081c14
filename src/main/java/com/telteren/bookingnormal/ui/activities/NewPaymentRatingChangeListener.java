/*
 * Reacts to every rating change, including ones made from code since fromUser is ignored. It opens
 * the review dialog once trip detail is loaded, and otherwise calls the activity's back handling.
 */
package com.telteren.bookingnormal.ui.activities;

import android.widget.RatingBar;

class NewPaymentRatingChangeListener implements RatingBar.OnRatingBarChangeListener {
final NewPaymentInfoActivity activity;

NewPaymentRatingChangeListener(NewPaymentInfoActivity activity) {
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
