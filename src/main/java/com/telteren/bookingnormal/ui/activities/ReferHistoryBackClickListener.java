/*
 * Toolbar navigation handler that passes every click to ReferHistoryActivity's back-press
 * handling.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class ReferHistoryBackClickListener implements View.OnClickListener {

    final ReferHistoryActivity activity;

    ReferHistoryBackClickListener(ReferHistoryActivity referHistoryActivity) {
        activity = referHistoryActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
