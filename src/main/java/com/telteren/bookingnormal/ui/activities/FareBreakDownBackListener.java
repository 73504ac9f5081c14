/*
 * Click handler that sends a view tap through the fare breakdown screen's onBackPressed, like the
 * system back key.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class FareBreakDownBackListener implements View.OnClickListener {

    private final FareBreakDownActivity activity;

    FareBreakDownBackListener(FareBreakDownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
