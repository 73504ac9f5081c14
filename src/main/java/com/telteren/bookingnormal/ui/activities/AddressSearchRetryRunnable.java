/*
 * UI-thread step of a delayed pick-location search: it searches predictions for the captured text
 * only while pickup is focused.
 */
package com.telteren.bookingnormal.ui.activities;

class AddressSearchRetryRunnable implements Runnable {

    private final PickLocationSearchTask task;

    AddressSearchRetryRunnable(PickLocationSearchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.owner.activity.pickupFocused) {
            task.owner.activity.searchPredictions(task.editable.toString());
        }
    }
}
