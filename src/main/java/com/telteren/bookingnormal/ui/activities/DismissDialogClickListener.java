/*
 * Click listener that dismisses the AppCompatDialog passed at construction; attach it to a close
 * or cancel view inside that dialog.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;
import androidx.appcompat.app.AppCompatDialog;

class DismissDialogClickListener implements View.OnClickListener
{
    final NewPaymentInfoActivity activity;

    final AppCompatDialog dialog;

    DismissDialogClickListener(NewPaymentInfoActivity activity, AppCompatDialog dialog)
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
