/*
 * Toolbar navigation handler that passes every click to SubmitIssueActivity's back-press handling.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class SubmitIssueBackClickListener implements View.OnClickListener {

    final SubmitIssueActivity activity;

    SubmitIssueBackClickListener(SubmitIssueActivity submitIssueActivity) {
        activity = submitIssueActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
