package com.telteren.bookingnormal.ui.activities.outstation;

import android.content.DialogInterface;

/**
 * Listener for dismissing a dialog in the OutStation confirm booking activity.
 */
class DialogDismissListener implements DialogInterface.OnClickListener {
    final OutStationConfirmBookingActivity activity;

    DialogDismissListener(OutStationConfirmBookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Closes the dialog only; the activity's booking state is left unchanged.
        dialogInterface.dismiss();
    }
}
