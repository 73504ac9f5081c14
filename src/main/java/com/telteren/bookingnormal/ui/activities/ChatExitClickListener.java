/*
 * Dialog button handler that dismisses the dialog, finishes ChatActivity and then opens
 * MainActivity from it.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

class ChatExitClickListener implements DialogInterface.OnClickListener {
final ChatActivity activity;

ChatExitClickListener(ChatActivity activity) {
        this.activity = activity;
    }

@Override
public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
        MainActivity.start(activity);
    }
}
