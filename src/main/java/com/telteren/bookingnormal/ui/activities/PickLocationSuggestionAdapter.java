package com.telteren.bookingnormal.ui.activities;

import java.util.ArrayList;

import com.booking.app.ui.adapters.LocationAdapter;

/**
 * Holds the pick-location screen; list handling comes from LocationAdapter.
 */
class PickLocationSuggestionAdapter extends LocationAdapter {
    final PickLocationActivity activity;

    PickLocationSuggestionAdapter(PickLocationActivity activity, ArrayList list) {
        super(list);
        this.activity = activity;
    }
}
