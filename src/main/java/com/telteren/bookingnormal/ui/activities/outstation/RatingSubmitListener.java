/*
 * Sends the rating and review from the payment-info screen. It needs rideDetail already loaded by
 * the ride-detail callback, since the driver id comes from it.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

/**
 * Listener for handling the rating dialog submit action in the OutStation payment info activity.
 */
class RatingSubmitListener implements View.OnClickListener {
    final OutStationPaymentInfoActivity activity;
    final Dialog dialog;
    final EditText text;

    RatingSubmitListener(OutStationPaymentInfoActivity activity, Dialog dialog, EditText text) {
        this.activity = activity;
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The float rating becomes text, so four stars is sent as 4.0.
        String rating = String.valueOf(activity.binding.ratingBar.getRating());
        String reviewText = text.getText().toString();
        // The trip id is read from the activity's launch intent.
        activity.submitReview(activity.getIntent().getStringExtra("trip_id"),
            String.valueOf(activity.rideDetail.getDriver().getId()), rating, reviewText);
    }
}
