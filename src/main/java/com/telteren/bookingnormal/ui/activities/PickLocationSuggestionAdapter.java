/*
 * Connects an AddressAdapter2 list to PickLocationActivity; it adds no behaviour of its own and
 * only keeps a reference to the activity.
 */
package com.telteren.bookingnormal.ui.activities;

import java.util.ArrayList;

import app.ui.adapters.AddressAdapter2;

class PickLocationSuggestionAdapter extends AddressAdapter2 {
    final PickLocationActivity activity;

    PickLocationSuggestionAdapter(PickLocationActivity activity, ArrayList list) {
        super(list);
        this.activity = activity;
    }
}
