/*
 * Dialog button handler for the password login screen whose only action is to dismiss the dialog
 * it belongs to.
 */
package com.dalrira.user.ui.activities;

import android.content.DialogInterface;

class DismissDialogListener2 implements DialogInterface.OnClickListener {
    final LoginPhoneWithPasswordActivity activity;

    DismissDialogListener2(LoginPhoneWithPasswordActivity passwordActivity) {
        activity = passwordActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
