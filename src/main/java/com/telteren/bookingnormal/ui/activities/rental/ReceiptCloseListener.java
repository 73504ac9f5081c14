/*
 * Close icon of the fare receipt dialog; it only dismisses that dialog, and the payment info
 * screen keeps its state.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

class ReceiptCloseListener implements View.OnClickListener
{
    final RentalPaymentInfoActivity activity;
    final AppCompatDialog dialog;

    ReceiptCloseListener(RentalPaymentInfoActivity activity, AppCompatDialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
