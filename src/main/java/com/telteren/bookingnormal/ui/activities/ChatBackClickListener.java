/*
 * Back handler for ChatActivity that first hides the on-screen keyboard and then performs the
 * normal back press.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ChatBackClickListener implements View.OnClickListener {

    final ChatActivity activity;

    ChatBackClickListener(ChatActivity chatActivity) {
        activity = chatActivity;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE); // Check if no view has focus:
        // The keyboard can only be hidden through the focused view's window token. With no window
        // or no focused view this step is skipped, and back still runs.
        if (activity.getWindow() != null && activity.getWindow().getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getCurrentFocus().getWindowToken(), 0);
        }
        activity.onBackPressed();
    }
}
