/*
 * Click listener tied to one Dialog; a click on the view it is set on dismisses that dialog.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final NewPaymentInfoActivity activity;
    final Dialog dialog;

    DismissDialogListener(NewPaymentInfoActivity paymentInfoActivity, Dialog dialog) {
        this.activity = paymentInfoActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
