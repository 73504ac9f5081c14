package com.telteren.bookingnormal.ui.activities.outstation;

import app.ui.adapters.AddressAdapter2;

import java.util.ArrayList;

/**
 * Address adapter used by the OutStation add drop off location activity.
 */
class DropOffLocationAdapter extends AddressAdapter2 {
    final OutStationAddDropOffLocationActivity activity;

    /**
     * Keeps the activity so the adapter can reach it; the saved addresses go to the base adapter
     * as given.
     */
    DropOffLocationAdapter(OutStationAddDropOffLocationActivity activity, ArrayList savedAddresses) {
        super(savedAddresses);
        this.activity = activity;
    }
}
