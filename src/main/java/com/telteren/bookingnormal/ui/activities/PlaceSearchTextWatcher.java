/*
 * Text watcher for EditLocationActivity's place search. It starts a geocode lookup either every N
 * characters, where N is the char_count_for_place_search preference, or after a 500 ms pause in
 * typing. The pause works by replacing the Timer on each change and scheduling a SearchTimerTask,
 * which passes the search to the UI thread.
 */
package com.telteren.bookingnormal.ui.activities;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Timer;

class PlaceSearchTextWatcher implements TextWatcher {

    final EditLocationActivity activity;
    private Timer timer;
    private final long delayMillis = 500;

    PlaceSearchTextWatcher(EditLocationActivity editLocationActivity) {
        activity = editLocationActivity;
        timer = new Timer();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    // Searches every N characters when configured, otherwise after a typing pause
    @Override
    public void afterTextChanged(Editable s) {
        int placeSearchCharCountThreshold = activity.prefs.getInt("char_count_for_place_search",0);
        if (placeSearchCharCountThreshold > 0) {
            // Example: with N of 3, lookups run at lengths 3, 6 and 9. An empty field, length 0,
            // also matches.
            if (s.length() % activity.prefs.getInt("char_count_for_place_search", 1) == 0) {
                activity.geocodeAddress(s.toString());
            }
        } else {
            // A cancelled Timer cannot schedule again, so a new one replaces it, and only the task
            // from the latest change is left to fire.
            timer.cancel();

            timer = new Timer();
            timer.schedule(new SearchTimerTask(this, s), delayMillis);
        }
    }

}
