package com.telteren.bookingnormal.ui.activities;

import android.text.Editable;

import java.util.TimerTask;

/**
 * One delayed search per typing pause. It holds the watcher, to reach the activity, and the typed
 * text.
 */
class SearchTimerTask extends TimerTask {

    final PlaceSearchTextWatcher outer;
    final Editable editable;

    SearchTimerTask(PlaceSearchTextWatcher activity, Editable editable) {
        this.outer = activity;
        this.editable = editable;
    }

    @Override
    public void run() {
        // Timer runs off the main thread; the search must run on the UI thread
        outer.activity.runOnUiThread(new SearchTextRunnable(this));
    }
}
