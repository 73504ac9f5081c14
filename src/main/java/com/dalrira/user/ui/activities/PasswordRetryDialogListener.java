/*
 * Dialog button handler for the password login screen: whichever button is pressed, it dismisses
 * the dialog and then calls the activity's loginOrResetPassword with false.
 */
package com.dalrira.user.ui.activities;

import android.content.DialogInterface;

/**
 * <p>Action listener of an alert dialog in LoginPhoneWithPasswordActivity</p>
 *
 */
class PasswordRetryDialogListener implements DialogInterface.OnClickListener {
    final LoginPhoneWithPasswordActivity activity;

    PasswordRetryDialogListener(LoginPhoneWithPasswordActivity passwordActivity) {
        activity = passwordActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.loginOrResetPassword(false);
    }
}
