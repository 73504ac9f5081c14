/*
 * Triggers place prediction searches as address text changes, either right away at every Nth
 * character or after a 500 ms pause via a Timer, then shows the clear button for non-empty text
 * and binds the recycler to the adapter of the active geo data provider.
 */
package com.telteren.bookingnormal.ui.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Timer;

class SelectAddressTextWatcher implements TextWatcher {

    final SelectAddressActivity activity;
    private final long delayMillis;
    private Timer timer;

    SelectAddressTextWatcher(SelectAddressActivity activity) {
        this.activity = activity;
        this.timer = new Timer();
        this.delayMillis = 500;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        int n = activity.preferences.getInt("char_count_for_place_search", 0);

        // With N = 3, lengths 0, 3 and 6 search at once; with no positive N, each edit cancels the
        // pending timer and schedules anew, since a cancelled Timer cannot schedule again.
        if (n > 0) {
            if (editable.length() % activity.preferences.getInt("char_count_for_place_search", 1) == 0) {
                activity.searchPredictions(editable.toString());
            }
        } else {
            //cancel the running timer
            timer.cancel();

            //initiate new timer
            timer = new Timer();

            //schedule delayed search
            timer.schedule(new AddressSearchTask(this, editable), delayMillis);
        }

        if (editable.length() > 0) {
            activity.binding.toolbarBinding.clearButton.setVisibility(View.VISIBLE);
        } else {
            activity.binding.toolbarBinding.clearButton.setVisibility(View.GONE);
        }

        // Providers 1, 2 and 3 pick the address list, place and prediction adapters; other values
        // keep the current adapter.
        switch (activity.geoDataProvider) {
            case 2:
                activity.binding.bottomSheetBinding.recycler.setAdapter(activity.placeAdapter);
                break;
            case 1:
                activity.binding.bottomSheetBinding.recycler.setAdapter(activity.addressListAdapter);
                break;
            case 3:
                activity.binding.bottomSheetBinding.recycler.setAdapter(activity.predictionsAdapter);
                break;
        }
    }
}
