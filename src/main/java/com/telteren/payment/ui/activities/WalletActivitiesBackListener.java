package com.telteren.payment.ui.activities;

import android.view.View;

/**
 * Toolbar back arrow of a wallet's activities.
 */
class WalletActivitiesBackListener implements View.OnClickListener {
    final WalletActivitiesActivity activity;

    WalletActivitiesBackListener(WalletActivitiesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
