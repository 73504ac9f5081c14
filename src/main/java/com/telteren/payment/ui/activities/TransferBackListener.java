package com.telteren.payment.ui.activities;

import android.view.View;

/**
 * Toolbar back arrow of the transfer screen.
 */
class TransferBackListener implements View.OnClickListener {
    final TransferMoneyActivity activity;

    TransferBackListener(TransferMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
