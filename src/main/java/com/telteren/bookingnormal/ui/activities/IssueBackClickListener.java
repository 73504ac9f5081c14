/*
 * Click listener that makes a tapped view act like the back button on its IssueActivity.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class IssueBackClickListener implements View.OnClickListener {

    final IssueActivity activity;

    IssueBackClickListener(IssueActivity issueActivity) {
        activity = issueActivity;
    }

    @Override
    public void onClick(View v) {
        // Runs the activity's back handling, as the system back button would.
        activity.onBackPressed();
    }
}
