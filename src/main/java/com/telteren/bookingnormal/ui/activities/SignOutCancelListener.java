/*
 * A dialog button listener that only dismisses the dialog it was pressed in, so the main screen
 * stays where it was.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

class SignOutCancelListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    SignOutCancelListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
