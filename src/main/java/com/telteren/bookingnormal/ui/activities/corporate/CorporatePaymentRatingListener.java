package com.telteren.bookingnormal.ui.activities.corporate;

import android.widget.RatingBar;

class CorporatePaymentRatingListener implements RatingBar.OnRatingBarChangeListener {

    final CorporatePaymentInfoActivity activity;

    CorporatePaymentRatingListener(CorporatePaymentInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * The new rating value is not read; a pending rating is submitted, otherwise the screen is
     * simply left.
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (this.activity.pendingRating != null) {
            this.activity.submitRating();
        } else {
            this.activity.onBackPressed();
        }
    }
}
