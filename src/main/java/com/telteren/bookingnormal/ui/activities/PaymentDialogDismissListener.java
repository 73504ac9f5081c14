package com.telteren.bookingnormal.ui.activities;

import android.view.View;

/**
 * Closes only the dialog; the activity stays on screen.
 */
class PaymentDialogDismissListener implements View.OnClickListener
{
    final NewPaymentInfoActivity activity;
    final androidx.appcompat.app.C dialog;

    PaymentDialogDismissListener(NewPaymentInfoActivity activity, androidx.appcompat.app.C dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
