/*
 * Confirm action of an exit dialog: it dismisses the given dialog first, then finishes the
 * finding-rides activity without any cancel call.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.app.Dialog;
import android.view.View;

class ConfirmExitListener implements View.OnClickListener {

    final RentalFindingYourRidesActivity activity;
    final Dialog dialog;

    ConfirmExitListener(final RentalFindingYourRidesActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        dialog.dismiss();
        activity.finish();
    }
}
