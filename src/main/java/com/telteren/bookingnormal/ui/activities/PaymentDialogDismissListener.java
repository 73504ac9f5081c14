/*
 * Click listener that dismisses the AppCompatDialog supplied at construction, doing the same as
 * DismissDialogClickListener, with the NewPaymentInfoActivity reference held alongside.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;
import androidx.appcompat.app.AppCompatDialog;

class PaymentDialogDismissListener implements View.OnClickListener
{
    final NewPaymentInfoActivity activity;
    final AppCompatDialog dialog;

    PaymentDialogDismissListener(NewPaymentInfoActivity activity, AppCompatDialog dialog)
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
