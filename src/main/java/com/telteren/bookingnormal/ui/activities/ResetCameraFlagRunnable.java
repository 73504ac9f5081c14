/*
 * Runnable that, when run, calls moveCamera on the ShowPickupStandActivity it was given.
 */
package com.telteren.bookingnormal.ui.activities;

class ResetCameraFlagRunnable implements Runnable {
    final ShowPickupStandActivity activity;

    ResetCameraFlagRunnable(ShowPickupStandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.moveCamera();
    }
}
