package com.telteren.bookingnormal.ui.activities;

import android.view.View;

/**
 * Handles the click event for the back button in the SavedPlacesActivity.
 */
class SavedPlacesBackClickListener implements View.OnClickListener {

    // Reference to the enclosing activity to access the onBackPressed method
    final SavedPlacesActivity activity;

    /**
     * Constructor to initialize the listener with the parent activity.
     * @param savedPlacesActivity The SavedPlacesActivity instance.
     */
    SavedPlacesBackClickListener(SavedPlacesActivity savedPlacesActivity) {
        // The back button is routed through onBackPressed, so any override in the activity applies
        // the same as the system back key.
        this.activity = savedPlacesActivity;
    }

    /**
     * Called when the back button is clicked. Invokes the parent activity's onBackPressed method.
     * @param view The view that triggered the event.
     */
    @Override
    public void onClick(View view) {
        // Call the parent activity's onBackPressed to handle back navigation
        activity.onBackPressed();
    }
}
