package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

/**
 * Positive button of the sign-out confirmation, which calls the activity's logout().
 */
class LogoutConfirmListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    LogoutConfirmListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.logout();
    }
}
