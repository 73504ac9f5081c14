/*
 * Runnable that starts a geocode lookup on the text a SearchTimerTask captured, read through its
 * watcher's activity when it runs.
 */
package com.telteren.bookingnormal.ui.activities;

class SearchTextRunnable implements Runnable {

    final SearchTimerTask task;

    SearchTextRunnable(SearchTimerTask timerTask) {
        this.task = timerTask;
    }

    @Override
    public void run() {
        task.outer.activity.geocodeAddress(task.editable.toString());
    }
}
