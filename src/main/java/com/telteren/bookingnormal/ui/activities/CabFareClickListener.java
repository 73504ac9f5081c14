/*
 * Opens the fare breakdown screen for the cab chosen in CabSelectionActivity. Distance, duration,
 * cab, surge values and taxes are read from the activity when the click happens, so the latest
 * values are passed.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class CabFareClickListener implements View.OnClickListener {
    final CabSelectionActivity activity;

    CabFareClickListener(CabSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FareBreakDownActivity.start(activity, activity.distanceKm, activity.durationMin, activity.selectedCab, activity.surgeMultiplier, activity.surgeAmount, activity.taxes);
    }
}
