package com.telteren.bookingnormal.ui.activities.shuttle;

import android.view.View;

/**
 * Toolbar back arrow on the shuttle search form, the same as the system back button.
 */
class ShuttleSelectAddressBackClickListener implements View.OnClickListener {
    final ShuttleSelectAddressActivity activity;

    ShuttleSelectAddressBackClickListener(ShuttleSelectAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
