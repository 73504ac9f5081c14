/*
 * Dialog button handler that dismisses the dialog and leaves the cab selection screen exactly as
 * it was.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

class CabSelectionCloseListener2 implements DialogInterface.OnClickListener {

    private final CabSelectionActivity activity;

    CabSelectionCloseListener2(CabSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
