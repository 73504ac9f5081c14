/*
 * Dismisses its dialog when the bound view is clicked and does nothing else. The activity
 * reference is kept, but the click does not use it.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.view.View;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Listener for dismissing a dialog in the OutStation payment info activity.
 */
class CancelAlertListener implements View.OnClickListener {
    final OutStationPaymentInfoActivity activity;
    final AppCompatDialog dialog;

    CancelAlertListener(OutStationPaymentInfoActivity activity, AppCompatDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
