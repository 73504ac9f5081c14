package com.telteren.payment.ui.activities;

import android.view.View;

/**
 * Toolbar back arrow of the due-payment screen, which reports RESULT_OK on the way out.
 */
class DuePaymentBackListener implements View.OnClickListener {
    final DuePaymentActivity activity;

    DuePaymentBackListener(DuePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
