/*
 * Click handler that routes a view tap to the pick-location screen's onBackPressed.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class PickLocationBackListener implements View.OnClickListener {

    private final PickLocationActivity activity;

    PickLocationBackListener(PickLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
