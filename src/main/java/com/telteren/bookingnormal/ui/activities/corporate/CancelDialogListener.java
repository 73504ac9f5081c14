/*
 * Click handler that only closes the dialog it was built with; the payment-info activity attaches
 * it to the review dialog's Cancel button, so cancelling sends no rating.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final CorporatePaymentInfoActivity activity;
    final Dialog dialog;

    CancelDialogListener(CorporatePaymentInfoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
