package com.telteren.bookingnormal.ui.activities.rental;

import android.view.View;

/**
 * Back arrow on the cab screen, which behaves the same as the system back button.
 */
class CabSelectionBackListener implements View.OnClickListener
{
    final RentalCabSelectionActivity activity;

    CabSelectionBackListener(RentalCabSelectionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
