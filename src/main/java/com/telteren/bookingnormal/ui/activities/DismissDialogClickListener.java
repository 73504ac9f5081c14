package com.telteren.bookingnormal.ui.activities;

import android.view.View;

/**
 * Closes only the dialog; the activity stays on screen.
 */
class DismissDialogClickListener implements View.OnClickListener
{
    final NewPaymentInfoActivity activity;

    final androidx.appcompat.app.C dialog;

    DismissDialogClickListener(NewPaymentInfoActivity activity, androidx.appcompat.app.C dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }
}
