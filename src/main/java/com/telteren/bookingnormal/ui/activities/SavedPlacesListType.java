package com.telteren.bookingnormal.ui.activities;

import com.google.gson.reflect.TypeToken;
import com.telteren.bookingnormal.ui.models.PickLocation;

import java.util.ArrayList;

/**
 * A type for a list of saved locations.
 * This type extends Gson's TypeToken for handling the deserialization of a JSON
 * string into a list of `PickLocation.Location` objects.
 */
class SavedPlacesListType extends TypeToken<ArrayList<PickLocation.Location>> {

    /**
     * Subclassing TypeToken keeps the generic ArrayList<PickLocation.Location> type at runtime, so
     * Gson builds typed elements.
     */
    final SavedPlacesResponseHandler handler;

    /**
     * Constructor for SavedPlacesListType.
     * @param savedPlacesResponseHandler the SavedPlacesResponseHandler instance
     */
    SavedPlacesListType(SavedPlacesResponseHandler savedPlacesResponseHandler) {
        this.handler = savedPlacesResponseHandler;
    }
}
