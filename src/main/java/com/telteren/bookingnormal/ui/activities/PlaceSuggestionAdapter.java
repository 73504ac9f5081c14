/*
 * PlaceAdapter whose selection handler writes the chosen feature's name and coordinates into
 * EditLocationActivity's shared fields, then asks that activity to return its result.
 */
package com.telteren.bookingnormal.ui.activities;

import app.ui.adapters.PlaceAdapter;
import com.telteren.bookingnormal.ui.models.MapBoxPlacesAPIModel;

import java.util.ArrayList;

class PlaceSuggestionAdapter extends PlaceAdapter
{
    final EditLocationActivity activity;

    PlaceSuggestionAdapter(EditLocationActivity activity, ArrayList arrayList)
    {
        super(arrayList);
        this.activity = activity;
    }

    @Override
    protected void onPlaceSelected(int i, MapBoxPlacesAPIModel.Feature feature)
    {
        activity.pickupLocation = feature.getPlaceName();
        // Coordinates are in GeoJSON order, so index 0 is longitude and index 1 is latitude; both
        // are set before returnResult is called.
        activity.longitude = feature.getGeometry().getCoordinates().get(0);
        activity.latitude = feature.getGeometry().getCoordinates().get(1);

        activity.returnResult();
    }
}
