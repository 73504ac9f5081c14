package com.telteren.bookingnormal.ui.activities.outstation;

import android.app.Dialog;
import android.view.View;

/**
 * Listener for dismissing a dialog in the OutStation payment info activity.
 */
class PaymentDialogDismissListener implements View.OnClickListener {
    final OutStationPaymentInfoActivity activity;
    final Dialog dialog;

    PaymentDialogDismissListener(OutStationPaymentInfoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Closes the dialog only; no activity state changes on this click.
        dialog.dismiss();
    }
}
