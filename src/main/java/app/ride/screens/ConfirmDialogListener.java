/*
 * Dialog button listener that forwards any click to the host fragment's onConfirm, whichever
 * button was pressed.
 */
package app.ride.screens;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final WhereToFragment host;

    ConfirmDialogListener(WhereToFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        host.onConfirm();
    }
}
