/*
 * Click handler for the receipt dialog's close icon; it dismisses only that dialog and leaves the
 * payment-info screen and its loaded ride detail as they were.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

class ReceiptCloseListener implements View.OnClickListener {
    final CorporatePaymentInfoActivity activity;
    final AppCompatDialog dialog;

    ReceiptCloseListener(CorporatePaymentInfoActivity activity, AppCompatDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
