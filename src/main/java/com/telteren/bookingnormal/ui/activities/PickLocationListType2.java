/*
 * Gson TypeToken subclass whose type is an ArrayList of PickLocation.Location, so a JSON array
 * parses into that generic list.
 */
package com.telteren.bookingnormal.ui.activities;

import com.telteren.bookingnormal.ui.models.PickLocation;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

class PickLocationListType2 extends TypeToken<ArrayList<PickLocation.Location>> {

    final SelectAddressActivity activity;

    PickLocationListType2(SelectAddressActivity activity) {
        this.activity = activity;
    }
}
