/*
 * Routes a view click to the confirmation activity's back handling, so the button acts like the
 * system Back key.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.view.View;

class BackPressListener implements View.OnClickListener {

    final RentalConfirmBookingActivity activity;

    BackPressListener(final RentalConfirmBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.onBackPressed();
    }
}
