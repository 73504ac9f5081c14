package com.telteren.bookingnormal.ui.activities;

import android.app.Dialog;
import android.view.View;

/**
 * This closes only the dialog it was built with, the same as CabSelectionDismissListener.
 */
class CabSelectionCloseListener implements View.OnClickListener {

    final CabSelectionActivity activity; // Reference to the parent activity
    final Dialog dialog;  // The dialog that needs to be closed

    // Constructor to initialize the activity and dialog references
    CabSelectionCloseListener(CabSelectionActivity cabSelectionActivity, Dialog dialog) {
        this.activity = cabSelectionActivity;
        this.dialog = dialog;
    }

    /**
     * This method is triggered when the close button in the dialog is clicked.
     * It dismisses or closes the dialog when clicked.
     *
     * @param view The view that was clicked (the close button).
     */
    @Override
    public void onClick(View view) {
        // Close the dialog when the button is clicked
        dialog.dismiss();
    }
}
