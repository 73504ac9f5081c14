/*
 * Dialog button handler for OnRideActivity: dismisses the dialog first, then starts MainActivity
 * and finishes the ride screen so back cannot return to it.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

class OnRideExitListener implements DialogInterface.OnClickListener
{
    final OnRideActivity activity;

    OnRideExitListener(OnRideActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        MainActivity.start(activity);
        activity.finish();
    }
}
