package com.telteren.payment.ui.activities;

import android.view.View;

/**
 * Toolbar back arrow of the add-card screen.
 */
class AddCardBackListener implements View.OnClickListener {
    final AddCardActivity activity;

    AddCardBackListener(AddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
