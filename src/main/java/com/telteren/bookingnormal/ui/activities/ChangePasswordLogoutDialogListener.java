/*
 * Dialog button handler that starts ChangePasswordActivity's logout whenever the button it is
 * attached to is pressed, whatever button index arrives.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

class ChangePasswordLogoutDialogListener implements DialogInterface.OnClickListener {

    final ChangePasswordActivity activity;

    ChangePasswordLogoutDialogListener(ChangePasswordActivity c) {
        activity = c;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.logout();
    }
}
