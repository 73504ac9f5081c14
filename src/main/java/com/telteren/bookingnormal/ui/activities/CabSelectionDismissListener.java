package com.telteren.bookingnormal.ui.activities;

import android.app.Dialog;
import android.view.View;

/**
 * This closes only the dialog it was built with. The clicked view is not used to find it.
 */
class CabSelectionDismissListener implements View.OnClickListener {

    final CabSelectionActivity activity; // Reference to the parent activity
    final Dialog dialog;  // The dialog that needs to be dismissed

    // Constructor to initialize the activity and dialog references
    CabSelectionDismissListener(CabSelectionActivity cabSelectionActivity, Dialog dialog) {
        this.activity = cabSelectionActivity;
        this.dialog = dialog;
    }

    /**
     * This method is triggered when the dismiss button in the dialog is clicked.
     * It closes (dismisses) the dialog when the button is pressed.
     *
     * @param view The view that was clicked (the dismiss button).
     */
    @Override
    public void onClick(View view) {
        // Dismiss the dialog when the button is clicked
        dialog.dismiss();
    }
}
