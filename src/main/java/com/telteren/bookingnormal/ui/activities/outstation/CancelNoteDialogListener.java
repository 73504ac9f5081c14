package com.telteren.bookingnormal.ui.activities.outstation;

import android.app.Dialog;
import android.view.View;

/**
 * Listener for dismissing a dialog in the OutStation confirm booking activity.
 */
class CancelNoteDialogListener implements View.OnClickListener {
    final OutStationConfirmBookingActivity activity;
    final Dialog dialog;

    CancelNoteDialogListener(OutStationConfirmBookingActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Closes the note dialog and leaves activity.notes as it was.
        dialog.dismiss();
    }
}
