package com.telteren.bookingnormal.ui.activities;

import com.telteren.bookingnormal.ui.models.PickLocation;

import java.util.ArrayList;

/**
 * Subclassing records ArrayList<PickLocation.Location> in the generic superclass, where it stays
 * readable at runtime.
 */
class LocationListTypeToken extends c.d.c.c.a_2<ArrayList<PickLocation.Location>>
{
    final EditLocationActivity activity;

    LocationListTypeToken(EditLocationActivity activity)
    {
        this.activity = activity;
    }
}
