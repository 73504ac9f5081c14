/*
 * OK handler of the review dialog. It closes the dialog, then sends the screen's current star
 * rating and the typed review through submitRating. The trip id comes from the activity's intent
 * and the driver id from its loaded ride detail.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class ReviewSubmitListener implements View.OnClickListener {
    final CorporatePaymentInfoActivity activity;
    final Dialog dialog;
    final EditText reviewText;

    ReviewSubmitListener(CorporatePaymentInfoActivity activity, Dialog dialog, EditText reviewText) {
        this.activity = activity;
        this.dialog = dialog;
        this.reviewText = reviewText;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        String rating = String.valueOf(activity.binding.ratingBar.getRating());
        // Unlike the done-button path in onClick, the review text here is sent without trimming.
        String review = reviewText.getText().toString();
        activity.submitRating(activity.getIntent().getStringExtra("trip_id"), String.valueOf(activity.rideDetail.getDriver().getId()), rating, review);
    }
}
