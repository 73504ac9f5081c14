/*
 * Click handler for the fare-chart dialog's close icon; it only dismisses that dialog and leaves
 * the activity and its loaded state untouched.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

class ChartCloseListener implements View.OnClickListener {
    final CorporatePaymentInfoActivity activity;
    final AppCompatDialog dialog;

    ChartCloseListener(CorporatePaymentInfoActivity activity, AppCompatDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
