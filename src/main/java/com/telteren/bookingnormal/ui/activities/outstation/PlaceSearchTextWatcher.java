/*
 * Starts place searches as the user types in the drop-off field. The mode depends on a stored
 * setting. A positive char_count_for_place_search searches at once on every multiple of that
 * length. Otherwise a debounce runs the search 500 ms after the last keystroke.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Timer;

/**
 * Text watcher for triggering place search in the OutStation add drop off location activity.
 */
class PlaceSearchTextWatcher implements TextWatcher {
    final OutStationAddDropOffLocationActivity activity;
    private final long delayMillis;
    private Timer timer;

    PlaceSearchTextWatcher(OutStationAddDropOffLocationActivity activity) {
        this.activity = activity;
        this.timer = new Timer();
        this.delayMillis = 500;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable editable) {
        if (activity.preferences.getInt("char_count_for_place_search", 0) > 0) {
            // With a count of 3, searches fire at lengths 3, 6 and 9, and also at 0, since 0 % 3
            // is 0.
            if (editable.length() % activity.preferences.getInt("char_count_for_place_search", 1) == 0) {
                activity.searchPlaces(editable.toString());
            }
        } else {
            // A cancelled Timer cannot schedule again, so each keystroke drops the pending search
            // and makes a fresh Timer.
            timer.cancel();
            timer = new Timer();
            timer.schedule(new DelayedSearchTask(this, editable), delayMillis);
        }
    }
}
