package com.telteren.payment.ui.activities;

import android.view.View;

/**
 * Submit button of the add-card screen.
 */
class SubmitCardClickListener implements View.OnClickListener {
    final AddCardActivity activity;

    SubmitCardClickListener(AddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitCard(v);
    }
}
