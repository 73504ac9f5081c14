package com.telteren.payment.ui.activities;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Done on the top-up success dialog: closes it and returns RESULT_OK, so the wallet list reloads.
 */
class DialogDoneListener implements View.OnClickListener {
    final AddMoneyActivity activity;
    final AppCompatDialog dialog;

    DialogDoneListener(AddMoneyActivity activity, AppCompatDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
