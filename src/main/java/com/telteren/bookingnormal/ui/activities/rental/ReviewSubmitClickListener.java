package com.telteren.bookingnormal.ui.activities.rental;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

/**
 * OK in the review dialog. It closes the dialog, then sends the current star rating and the
 * untrimmed review under the trip id from the intent.
 */
class ReviewSubmitClickListener implements View.OnClickListener
{
    final RentalPaymentInfoActivity activity;
    final Dialog dialog;
    final EditText input;

    ReviewSubmitClickListener(RentalPaymentInfoActivity activity, Dialog dialog, EditText input)
    {
        this.activity = activity;
        this.dialog = dialog;
        this.input = input;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        String rating = String.valueOf(activity.binding.ratingBar.getRating());
        String review = input.getText().toString();
        activity.submitReview(activity.getIntent().getStringExtra("trip_id"), String.valueOf(activity.ride.getDriver().getId()), rating, review);
    }
}
