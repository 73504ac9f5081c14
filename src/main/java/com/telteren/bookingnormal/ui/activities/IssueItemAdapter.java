/*
 * Binds IssueAdapter to IssueActivity: selecting row i opens SubmitIssueActivity with the name of
 * the IssueModel at index i in the activity's issues list, which must hold IssueModel items.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.Context;

import com.telteren.bookingnormal.ui.models.IssueModel;

import java.util.ArrayList;

import app.ui.adapters.IssueAdapter;

class IssueItemAdapter extends IssueAdapter {
    final IssueActivity activity;

    IssueItemAdapter(IssueActivity activity, Context context, ArrayList arrayList) {
        super(context, arrayList);
        this.activity = activity;
    }

    @Override
    public void onIssueSelected(int i) {
        SubmitIssueActivity.launch(activity, ((IssueModel) activity.issues.get(i)).getName());
    }
}
