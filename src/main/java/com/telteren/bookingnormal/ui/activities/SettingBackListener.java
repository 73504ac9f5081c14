/*
 * Sends a tap on SettingActivity's toolbar back arrow to the activity's onBackPressed, so it acts
 * like the system back key.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class SettingBackListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingBackListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
