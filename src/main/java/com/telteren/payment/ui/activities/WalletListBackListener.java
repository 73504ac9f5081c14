package com.telteren.payment.ui.activities;

import android.view.View;

/**
 * Toolbar back arrow of the wallet list.
 */
class WalletListBackListener implements View.OnClickListener {
    final WalletListActivity activity;

    WalletListBackListener(WalletListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
