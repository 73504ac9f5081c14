/*
 * Click handler that dismisses the AppCompatDialog it was given on the payment info screen, with
 * no further effect on that screen.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;
import androidx.appcompat.app.AppCompatDialog;

class PaymentInfoDismissListener implements View.OnClickListener {

    private final PaymentInfoActivity activity;
    private final AppCompatDialog dialog;

    PaymentInfoDismissListener(PaymentInfoActivity activity, AppCompatDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
