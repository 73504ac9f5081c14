package com.telteren.bookingnormal.ui.activities;

import android.content.DialogInterface;

/**
 * Unlike OnRideDismissListener2, this starts MainActivity before calling finish(). Both end on the
 * main screen.
 */
class OnRideExitListener2 implements DialogInterface.OnClickListener {

    final OnRideActivity activity; // Reference to the parent activity

    // Constructor to initialize the activity reference
    OnRideExitListener2(OnRideActivity onRideActivity) {
        this.activity = onRideActivity;
    }

    /**
     * This method is triggered when the dialog's button is clicked.
     * It dismisses the dialog, starts the MainActivity, and finishes the current activity.
     *
     * @param dialogInterface The dialog interface for the dialog being interacted with.
     * @param i The button that was clicked.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Dismiss the dialog when the button is clicked
        dialogInterface.dismiss();

        // Start the MainActivity using the current activity context
        MainActivity.start(activity);

        // Finish the current activity
        activity.finish();
    }
}
