/*
 * Dialog button handler that dismisses the dialog, opens the main screen, then finishes cab
 * selection so it leaves the back stack.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

class CabSelectionExitListener2 implements DialogInterface.OnClickListener {

    private final CabSelectionActivity activity;

    CabSelectionExitListener2(CabSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        MainActivity.start(activity);
        activity.finish();
    }
}
