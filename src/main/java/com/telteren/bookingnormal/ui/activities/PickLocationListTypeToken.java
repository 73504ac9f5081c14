package com.telteren.bookingnormal.ui.activities;

import com.google.gson.reflect.TypeToken;
import com.telteren.bookingnormal.ui.models.PickLocation;

import java.util.ArrayList;

/**
 * Type token for parsing a list of pick locations.
 */
class PickLocationListTypeToken extends TypeToken<ArrayList<PickLocation.Location>> {

    private final CabSelectionActivity activity;

    /**
     * The subclass captures ArrayList<PickLocation.Location> so Gson can read the element type
     * despite erasure.
     */
    PickLocationListTypeToken(CabSelectionActivity activity) {
        this.activity = activity;
    }
}
