package com.telteren.bookingnormal.ui.activities.outstation;

import android.text.Editable;

import java.util.TimerTask;

/**
 * One delayed search per typing pause. It holds the watcher, to reach the activity, and the typed
 * text.
 */
class DelayedSearchTask extends TimerTask {

    final PlaceSearchTextWatcher watcher;
    final Editable editable;

    DelayedSearchTask(PlaceSearchTextWatcher watcher, Editable editable) {
        this.watcher = watcher;
        this.editable = editable;
    }

    @Override
    public void run() {
        // Timer runs off the main thread; the search must run on the UI thread
        watcher.activity.runOnUiThread(new PlaceSearchTask(this));
    }
}
