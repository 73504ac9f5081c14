/*
 * Handles the submit button of a review dialog in NewPaymentInfoActivity. It closes the dialog,
 * reads the star rating and the typed text, and passes them to submitReview along with the
 * "trip_id" extra and the driver's id.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class ReviewSubmitListener implements View.OnClickListener {
    final NewPaymentInfoActivity activity;
    final Dialog dialog;
    final EditText reviewText;

    ReviewSubmitListener(NewPaymentInfoActivity activity, Dialog dialog, EditText reviewText) {
        this.activity = activity;
        this.dialog = dialog;
        this.reviewText = reviewText;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        // getRating returns a float, so four stars are sent as "4.0".
        String rating = String.valueOf(activity.binding.ratingBar.getRating());
        String review = reviewText.getText().toString();

        activity.submitReview(activity.getIntent().getStringExtra("trip_id"), String.valueOf(activity.rideDetail.getDriver()
                .getId()), rating, review);
    }
}
