/*
 * Toolbar navigation handler that passes every click to ChangePasswordActivity's back-press
 * handling.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class ChangePasswordBackClickListener implements View.OnClickListener {

    final ChangePasswordActivity activity;

    ChangePasswordBackClickListener(ChangePasswordActivity c) {
        activity = c;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
