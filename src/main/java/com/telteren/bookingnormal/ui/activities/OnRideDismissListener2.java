package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

/**
 * finish() only schedules the close, so the activity is still valid as a context for
 * MainActivity.start afterwards.
 */
class OnRideDismissListener2 implements DialogInterface.OnClickListener {

    final OnRideActivity activity; // Reference to the parent activity

    // Constructor to initialize the activity reference
    OnRideDismissListener2(OnRideActivity onRideActivity) {
        this.activity = onRideActivity;
    }

    /**
     * This method is triggered when the dialog's button is clicked.
     * It dismisses the dialog and navigates the user to the home (MainActivity).
     *
     * @param dialogInterface The dialog interface for the dialog being interacted with.
     * @param i The button that was clicked.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Dismiss the dialog when the button is clicked
        dialogInterface.dismiss();

        // Finish the current activity to remove it from the stack
        activity.finish();

        // Start the MainActivity to navigate the user to the home screen
        MainActivity.start(activity);
    }
}
