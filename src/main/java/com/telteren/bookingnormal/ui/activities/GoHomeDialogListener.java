/*
 * Dialog button handler that opens MainActivity and then finishes NewPaymentInfoActivity, so the
 * payment screen is not left on the back stack.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

class GoHomeDialogListener implements DialogInterface.OnClickListener
{
    final NewPaymentInfoActivity activity;

    GoHomeDialogListener(NewPaymentInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        MainActivity.start(activity);
        activity.finish();
    }
}
