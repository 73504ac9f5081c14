/*
 * UI-thread step of the delayed address search: it searches predictions for the captured text only
 * while pickup is not focused.
 */
package com.telteren.bookingnormal.ui.activities;

class AddressSearchRunnable implements Runnable {

    private final AddressSearchTask task;

    AddressSearchRunnable(AddressSearchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!task.owner.activity.pickupFocused) {
            task.owner.activity.searchPredictions(task.editable.toString());
        }
    }
}
