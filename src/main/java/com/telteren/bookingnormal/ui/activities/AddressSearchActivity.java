/*
 * Turns edits of an address field into place searches on the PickLocationActivity, either at fixed
 * text lengths or after a 500 ms pause in typing, chosen by the char_count_for_place_search
 * preference on every edit.
 */
package com.telteren.bookingnormal.ui.activities;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Timer;

class AddressSearchActivity implements TextWatcher {
    final PickLocationActivity activity;
    private final long AUTO_COMPLETE_DELAY = 500; // 500 Millis
    private Timer timer;

    AddressSearchActivity(PickLocationActivity activity) {
        this.activity = activity;
        timer = new Timer();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.preferences.getInt("char_count_for_place_search", 0) > 0) {
            // The first read already proved the count is positive, so the fallback of 1 is not
            // used; with a count of 3, lengths 3, 6 and 9 search, and length 0 also matches.
            if (s.length() % activity.preferences.getInt("char_count_for_place_search", 1) == 0) {
                activity.showPlaceOnMap(s.toString());
            }
        } else {
            // A cancelled Timer accepts no new tasks, so each edit replaces it, which restarts the
            // wait.
            timer.cancel();
            timer = new Timer();
            TextUpdateTask timerTask = new TextUpdateTask(this, s);
            timer.schedule(timerTask, AUTO_COMPLETE_DELAY);
        }
    }
}
