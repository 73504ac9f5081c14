package com.telteren.payment.ui.activities;

import android.view.View;

/**
 * Toolbar back arrow of the payment screen.
 */
class ItemListAdapter implements View.OnClickListener {
    final PaymentActivity activity;

    ItemListAdapter(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
