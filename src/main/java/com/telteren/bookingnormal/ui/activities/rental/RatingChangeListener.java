/*
 * Reacts to every rating bar change on the payment info screen and ignores fromUser.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.widget.RatingBar;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    final RentalPaymentInfoActivity activity;

    RatingChangeListener(RentalPaymentInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // With trip details loaded it opens the review dialog; otherwise it calls onBackPressed,
        // which leaves the screen only once the title reads done.
        if(activity.ride != null)
        {
            activity.showReviewDialog();
        } else activity.onBackPressed();
    }
}
