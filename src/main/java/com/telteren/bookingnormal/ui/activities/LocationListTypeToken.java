/*
 * Gson TypeToken subclass that captures ArrayList<PickLocation.Location>, so a JSON array can be
 * deserialized with its element type kept.
 */
package com.telteren.bookingnormal.ui.activities;

import com.telteren.bookingnormal.ui.models.PickLocation;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

class LocationListTypeToken extends TypeToken<ArrayList<PickLocation.Location>>
{
    final EditLocationActivity activity;

    LocationListTypeToken(EditLocationActivity activity)
    {
        this.activity = activity;
    }
}
