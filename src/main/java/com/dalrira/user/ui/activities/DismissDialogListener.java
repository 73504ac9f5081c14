/*
 * Dialog button handler for RegistrationActivity that closes the dialog and does nothing else.
 */
package com.dalrira.user.ui.activities;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final RegistrationActivity activity;

    DismissDialogListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

}
