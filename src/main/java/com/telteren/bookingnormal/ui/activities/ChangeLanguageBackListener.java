/*
 * Click listener that hands a tap to the activity's onBackPressed, so a view acts like the system
 * back action.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class ChangeLanguageBackListener implements View.OnClickListener {
    final ChangeLanguageActivity activity;

    ChangeLanguageBackListener(ChangeLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
