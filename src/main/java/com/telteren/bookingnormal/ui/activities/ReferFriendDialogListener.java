/*
 * Dialog button handler that dismisses the dialog and then finishes ReferFriendActivity, whatever
 * button index is passed.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

class ReferFriendDialogListener implements DialogInterface.OnClickListener {

    final ReferFriendActivity activity;

    ReferFriendDialogListener(ReferFriendActivity referFriendActivity) {
        activity = referFriendActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.finish();
    }
}
