/*
 * Dialog button listener that only dismisses the dialog. Its click handler never uses the stored
 * host fragment.
 */
package app.ride.screens;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final WhereToFragment host;

    DismissDialogListener(WhereToFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
