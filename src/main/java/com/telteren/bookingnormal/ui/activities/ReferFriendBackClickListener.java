/*
 * Toolbar navigation handler that passes every click to ReferFriendActivity's back-press handling.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class ReferFriendBackClickListener implements View.OnClickListener {

    final ReferFriendActivity activity;

    ReferFriendBackClickListener(ReferFriendActivity referFriendActivity) {
        activity = referFriendActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
