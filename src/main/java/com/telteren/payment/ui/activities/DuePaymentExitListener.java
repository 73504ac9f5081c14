package com.telteren.payment.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;

import app.payment.molpay.MolPayPayment;

/**
 * On confirm, opens MolPayPayment's activity and finishes this one, so back does not return here.
 */
class DuePaymentExitListener implements android.content.DialogInterface.OnClickListener {
    final DuePaymentActivity activity;

    DuePaymentExitListener(DuePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity, MolPayPayment.activityClass));
        activity.finish();
    }
}
