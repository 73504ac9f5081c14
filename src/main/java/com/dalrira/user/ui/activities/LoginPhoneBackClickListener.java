/*
 * Click listener that makes a tap act as a back press on the given phone-and-password login
 * screen.
 */
package com.dalrira.user.ui.activities;

import android.view.View;

class LoginPhoneBackClickListener implements View.OnClickListener {
    final LoginPhoneWithPasswordActivity activity;

    LoginPhoneBackClickListener(LoginPhoneWithPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
