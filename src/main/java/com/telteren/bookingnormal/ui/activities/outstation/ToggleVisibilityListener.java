package com.telteren.bookingnormal.ui.activities.outstation;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Listener for toggling the visibility of a view based on a checkbox state in the OutStation confirm booking activity.
 */
class ToggleVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final OutStationConfirmBookingActivity activity;

    ToggleVisibilityListener(OutStationConfirmBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecked uses GONE, so the optional layout takes no space; checked shows it.
        activity.binding.contentFrame.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
