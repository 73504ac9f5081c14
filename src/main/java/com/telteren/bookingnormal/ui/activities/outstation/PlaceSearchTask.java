package com.telteren.bookingnormal.ui.activities.outstation;

/**
 * Runnable task for initiating a place search in the OutStation add drop off location activity.
 */
class PlaceSearchTask implements Runnable {
    final DelayedSearchTask task;

    PlaceSearchTask(DelayedSearchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Searches with the editable's text as it reads when this runs.
        task.watcher.activity.searchPlaces(task.editable.toString());
    }
}
