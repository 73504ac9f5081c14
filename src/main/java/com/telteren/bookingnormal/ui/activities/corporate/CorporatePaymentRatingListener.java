/*
 * Submits a rating whenever the bar value changes, whether or not the user moved it. It sends the
 * trip id from the intent, the driver id, the rating as text (4.0 becomes "4.0") and the trimmed
 * review text. Without ride details it just goes back.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.widget.RatingBar;

class CorporatePaymentRatingListener implements RatingBar.OnRatingBarChangeListener {

    final CorporatePaymentInfoActivity activity;

    CorporatePaymentRatingListener(CorporatePaymentInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (this.activity.rideDetail != null) {
            this.activity.submitRating(this.activity.getIntent().getStringExtra("trip_id"), String.valueOf(this.activity.rideDetail.getDriver().getId()), String.valueOf(rating), this.activity.binding.reviewEditText.getText().toString().trim());
        } else {
            this.activity.onBackPressed();
        }
    }
}
