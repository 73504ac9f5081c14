/*
 * Click handler for a view in a payment info dialog; it dismisses the dialog it was built with and
 * nothing else.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Dialog;
import android.view.View;

class PaymentDialogDismissListener2 implements View.OnClickListener {

    private final PaymentInfoActivity activity;
    private final Dialog dialog;

    PaymentDialogDismissListener2(PaymentInfoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
