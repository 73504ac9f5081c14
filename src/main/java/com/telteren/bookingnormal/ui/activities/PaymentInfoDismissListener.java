package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class PaymentInfoDismissListener implements View.OnClickListener {

    private final PaymentInfoActivity activity;
    private final androidx.appcompat.app.C dialog;

    PaymentInfoDismissListener(PaymentInfoActivity activity, androidx.appcompat.app.C dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Closes only the dialog; the payment info screen itself remains open.
        dialog.dismiss();
    }
}
