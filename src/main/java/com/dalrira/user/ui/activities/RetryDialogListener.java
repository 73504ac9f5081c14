/*
 * Dialog button handler that closes the dialog and runs RegistrationActivity's registration again
 * with the argument 3.
 */
package com.dalrira.user.ui.activities;

import android.content.DialogInterface;

class RetryDialogListener implements DialogInterface.OnClickListener {
    final RegistrationActivity activity;

    RetryDialogListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.proceedRegistration(3);
    }
}
