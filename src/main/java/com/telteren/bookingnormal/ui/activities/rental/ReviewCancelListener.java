/*
 * Cancel button of the review dialog; it only dismisses the dialog, so no rating is sent and the
 * rating bar keeps its value.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.app.Dialog;
import android.view.View;

class ReviewCancelListener implements View.OnClickListener
{
    final RentalPaymentInfoActivity activity;
    final Dialog dialog;

    ReviewCancelListener(RentalPaymentInfoActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
