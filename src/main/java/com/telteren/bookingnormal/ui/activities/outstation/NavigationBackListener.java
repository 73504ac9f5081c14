package com.telteren.bookingnormal.ui.activities.outstation;

import android.view.View;

/**
 * Toolbar back arrow on the OutStation cab selection activity, handled like the back button.
 */
class NavigationBackListener implements View.OnClickListener {
    final OutStationCabSelectionActivity activity;

    NavigationBackListener(OutStationCabSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
