/*
 * Routes a tap to the package selection screen's own onBackPressed, so both ways back behave the
 * same.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.view.View;

class RentalPackageBackListener implements View.OnClickListener
{
    final RentalPackageSelectionActivity activity;

    RentalPackageBackListener(RentalPackageSelectionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
