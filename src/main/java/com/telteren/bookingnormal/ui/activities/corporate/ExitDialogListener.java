/*
 * Click handler that dismisses its dialog and then finishes the ride-search activity, so leaving
 * the dialog also closes the screen behind it.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.app.Dialog;
import android.view.View;

class ExitDialogListener implements View.OnClickListener {
    final CorporateFindingYourRidesActivity activity;
    final Dialog dialog;

    ExitDialogListener(CorporateFindingYourRidesActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
