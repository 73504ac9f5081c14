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
        // Failure only clears progress and shows no message.
        activity.hideProgress();
    }

    @Override
    public void onSuccess(int code, JSONObject response) {
        activity.hideProgress();
        // Success shows a confirmation whose Done button goes to SubmitIssueDoneDialogListener,
        // which dismisses it and finishes the submit screen.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setCancelable(false);
        alertDialog.setMessage(ResourceIds.help_success_message);
        alertDialog.setPositiveButton(ResourceIds.done, new SubmitIssueDoneDialogListener(this));
        alertDialog.create().show();
    }
}
