/*
 * Gson type token for an ArrayList of PickLocation.Location, letting Gson deserialize a JSON array
 * into that generic list type.
 */
package com.telteren.bookingnormal.ui.activities;

import com.google.gson.reflect.TypeToken;
import com.telteren.bookingnormal.ui.models.PickLocation;

import java.util.ArrayList;

class PickLocationListType extends TypeToken<ArrayList<PickLocation.Location>> {

    final SavedPlacesActivity activity;

    PickLocationListType(SavedPlacesActivity activity) {
        this.activity = activity;
    }
}
