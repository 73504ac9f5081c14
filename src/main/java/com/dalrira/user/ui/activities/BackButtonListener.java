/*
 * Forwards any click on its view to the registration activity's onBackPressed, so it acts like the
 * system back key.
 */
package com.dalrira.user.ui.activities;

import android.view.View;

class BackButtonListener implements View.OnClickListener {
    final RegistrationActivity activity;

    BackButtonListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
