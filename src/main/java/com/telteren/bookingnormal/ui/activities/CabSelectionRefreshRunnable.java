/*
 * Runnable that calls the cab selection activity's moveCameraToBounds when run, so that camera
 * move can be scheduled for later.
 */
package com.telteren.bookingnormal.ui.activities;

class CabSelectionRefreshRunnable implements Runnable {

    final CabSelectionActivity activity;

    CabSelectionRefreshRunnable(CabSelectionActivity cabSelectionActivity) {
        this.activity = cabSelectionActivity;
    }

    @Override
    public void run() {
        activity.moveCameraToBounds();
    }
}
