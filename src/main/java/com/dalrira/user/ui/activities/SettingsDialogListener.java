/*
 * Dialog button handler that sends the user to the app's settings through RegistrationActivity,
 * leaving the dialog to close by itself.
 */
package com.dalrira.user.ui.activities;

import android.content.DialogInterface;

class SettingsDialogListener implements DialogInterface.OnClickListener {
    final RegistrationActivity activity;

    SettingsDialogListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.openAppSettings();
    }

}
