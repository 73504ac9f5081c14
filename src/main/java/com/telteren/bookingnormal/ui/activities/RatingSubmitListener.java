/*
 * Submit button of the review dialog: it dismisses the dialog, reads the stars and review text,
 * and sends them with the trip id and the driver id to submitReview.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class RatingSubmitListener implements View.OnClickListener {

    final PaymentInfoActivity activity;
    final Dialog dialog;
    final EditText text;

    RatingSubmitListener(PaymentInfoActivity activity, Dialog dialog, EditText text) {
        this.activity = activity;
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public void onClick(View view) {

        dialog.dismiss();

        // Submit rating and review
        String rating = String.valueOf(activity.binding.ratingBar.getRating());
        String reviewMessage = text.getText().toString();

        // The value passed as userId is read with getTripId.
        String userId = activity.preferences.getTripId();
        String driverId = String.valueOf(activity.rideDetail.getDriver().getId());
        activity.submitReview(userId, driverId, rating, reviewMessage);
    }
}
