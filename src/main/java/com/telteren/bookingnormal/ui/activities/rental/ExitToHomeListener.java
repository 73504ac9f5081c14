/*
 * Dialog button that dismisses the dialog, opens MainActivity and finishes the cab selection
 * screen, so that screen does not remain behind the main one.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.content.DialogInterface;

import com.telteren.bookingnormal.ui.activities.MainActivity;

class ExitToHomeListener implements DialogInterface.OnClickListener
{
    final RentalCabSelectionActivity activity;

    ExitToHomeListener(RentalCabSelectionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        MainActivity.start(activity);
        activity.finish();
    }
}
