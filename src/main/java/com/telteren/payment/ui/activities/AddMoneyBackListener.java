package com.telteren.payment.ui.activities;

import android.view.View;

/**
 * Toolbar back arrow of the add-money screen.
 */
class AddMoneyBackListener implements View.OnClickListener {
    final AddMoneyActivity activity;

    AddMoneyBackListener(AddMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
