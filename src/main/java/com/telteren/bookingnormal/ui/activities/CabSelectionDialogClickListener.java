/*
 * Click listener that dismisses the fare sheet of the CabSelectionActivity it holds; while
 * fareSheet is null the click does nothing.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class CabSelectionDialogClickListener implements View.OnClickListener {
    final CabSelectionActivity activity;

    CabSelectionDialogClickListener(CabSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.fareSheet != null) {
            this.activity.fareSheet.dismiss();
        }
    }
}
