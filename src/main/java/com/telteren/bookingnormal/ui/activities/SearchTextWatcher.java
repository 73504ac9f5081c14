/*
 * Watches the address search field of SelectAddressActivity and starts place searches while the
 * user types. It searches either every fixed number of characters or after a pause of half a
 * second. After each edit it also shows or hides the error hint and points the result list at the
 * adapter for the active geo data provider.
 */
package com.telteren.bookingnormal.ui.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Timer;

class SearchTextWatcher implements TextWatcher {
    final SelectAddressActivity activity;
    private Timer timer;
    private final long delayMillis;

    SearchTextWatcher(SelectAddressActivity activity) {
        this.activity = activity;
        this.timer = new Timer();
        this.delayMillis = 500L;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // search every N characters when configured, otherwise debounce the input
        if (activity.prefs.getIntPref("char_count_for_place_search", 0) > 0) {
            // With char_count_for_place_search set to 3, searches run at lengths 3, 6, 9 and so
            // on; an emptied field (length 0) also matches and searches for "". The default of 1
            // never applies, because this branch runs only when the pref is positive.
            if (s.length() % activity.prefs.getIntPref("char_count_for_place_search", 1) == 0) {
                activity.searchPredictions(s.toString());
            }
        } else {
            // A cancelled Timer cannot schedule again, so every edit cancels the pending search
            // and replaces the Timer.
            timer.cancel();
            timer = new Timer();
            // The task runs on the Timer's background thread 500 ms after the last edit, so in a
            // burst of typing only the final text is searched.
            timer.schedule(new PickLocationSearchTask(this, s), delayMillis);
        }

        if (s.length() > 0) {
            // The hint shows only while the field is empty.
            activity.binding.content.tvError.setVisibility(View.GONE);
        } else {
            activity.binding.content.tvError.setVisibility(View.VISIBLE);
        }

        // Provider 1 uses addressListAdapter, 2 uses placeAdapter and 3 uses predictionsAdapter;
        // any other value leaves the current adapter in place.
        switch (activity.geoDataProvider) {
            case 1:
                activity.binding.content.recycler.setAdapter(activity.addressListAdapter);
                break;
            case 2:
                activity.binding.content.recycler.setAdapter(activity.placeAdapter);
                break;
            case 3:
                activity.binding.content.recycler.setAdapter(activity.predictionsAdapter);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
