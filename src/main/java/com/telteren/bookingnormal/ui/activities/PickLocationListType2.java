package com.telteren.bookingnormal.ui.activities;

import com.telteren.bookingnormal.ui.models.PickLocation;

import java.util.ArrayList;

/**
 * Fixes the generic argument to ArrayList<PickLocation.Location>. It holds only the activity
 * reference.
 */
class PickLocationListType2 extends c.d.c.c.a_2<ArrayList<PickLocation.Location>> {

    final SelectAddressActivity activity;

    PickLocationListType2(SelectAddressActivity activity) {
        this.activity = activity;
    }
}
