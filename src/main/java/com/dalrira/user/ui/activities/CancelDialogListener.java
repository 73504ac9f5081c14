/*
 * Button handler for a dialog shown by RegistrationActivity that only closes the dialog and takes
 * no further action.
 */
package com.dalrira.user.ui.activities;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final RegistrationActivity activity;

    CancelDialogListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

}
