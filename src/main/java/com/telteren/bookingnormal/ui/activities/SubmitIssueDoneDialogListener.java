/*
 * Done-button handler for the submit-success dialog. It dismisses the dialog and finishes
 * SubmitIssueActivity, which it reaches through the callback's activity field.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

class SubmitIssueDoneDialogListener implements DialogInterface.OnClickListener {

    final SubmitIssueCallback callback;

    SubmitIssueDoneDialogListener(SubmitIssueCallback submitIssueCallback) {
        callback = submitIssueCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        callback.activity.finish();
    }
}
