/*
 * Handler for the try-later button of the no-driver dialog. The dialog is dismissed before
 * finish(), so it is not still showing on the window of a finishing activity.
 */
package com.telteren.bookingnormal.ui.activities.pool;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the no-driver dialog first, then finishes the finding-rides screen.
 */
class TryLaterClickListener implements View.OnClickListener {
    final PoolFindingYourRidesActivity activity;
    final Dialog dialog;

    TryLaterClickListener(final PoolFindingYourRidesActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        dialog.dismiss();
        activity.finish();
    }
}
