/*
 * Rating bar listener: once rideDetail has loaded, any change opens the review dialog. While
 * rideDetail is still null, it leaves the screen with onBackPressed.
 */
package com.telteren.bookingnormal.ui.activities;

import android.widget.RatingBar;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    final PaymentInfoActivity activity;

    RatingChangeListener(PaymentInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {

        if (activity.rideDetail != null)
            activity.showReviewDialog();
        else
            activity.onBackPressed();
    }
}
