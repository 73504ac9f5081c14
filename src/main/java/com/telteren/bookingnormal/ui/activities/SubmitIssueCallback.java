/*
 * Handles SubmitIssueActivity's submission request: progress shows during the call, and an
 * AlertDialog with a Done button appears afterwards. On failure, Done only dismisses the message.
 * On success, Done goes through SubmitIssueDoneDialogListener, which closes the activity.
 */
package com.telteren.bookingnormal.ui.activities;

import androidx.appcompat.app.AlertDialog;

import app.resources.ResourceIds;
import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

class SubmitIssueCallback implements ApiCallback {

    final SubmitIssueActivity activity;

    SubmitIssueCallback(SubmitIssueActivity submitIssueActivity) {
        activity = submitIssueActivity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onFailure(int code, String message) {
        // Failure clears progress and shows the returned message; ApiRequest has already shown a
        // lost connection (code 0).
        activity.hideProgress();
        if (code == 0) return;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(ResourceIds.done, null);
        alertDialog.create().show();
    }

    @Override
    public void onSuccess(int code, JSONObject response) {
        activity.hideProgress();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        // Making the dialog non-cancelable means back presses and outside taps cannot dismiss it,
        // so the activity cannot be left open behind a vanished success message.
        alertDialog.setCancelable(false);
        alertDialog.setMessage(ResourceIds.help_success_message);
        alertDialog.setPositiveButton(ResourceIds.done, new SubmitIssueDoneDialogListener(this));
        alertDialog.create().show();
    }
}
