package com.telteren.bookingnormal.ui.activities.outstation;

import android.app.Dialog;
import android.view.View;

/**
 * Listener for dismissing a dialog in the OutStation confirm booking activity.
 */
class CancelPromoDialogListener implements View.OnClickListener {
    final OutStationConfirmBookingActivity activity;
    final Dialog dialog;

    CancelPromoDialogListener(OutStationConfirmBookingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Closes the promo dialog and leaves the activity's promo state unchanged.
        dialog.dismiss();
    }
}
