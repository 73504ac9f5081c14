/*
 * Place suggestion adapter for PickLocationActivity. When a place is chosen, it copies the place's
 * name and coordinates into the activity's pickup fields and then calls saveLocation.
 */
package com.telteren.bookingnormal.ui.activities;

import com.telteren.bookingnormal.ui.models.MapBoxPlacesAPIModel;

import java.util.ArrayList;

import app.ui.adapters.PlaceAdapter;

class MapBoxPlacesSuggestionAdapter extends PlaceAdapter {
    final PickLocationActivity activity;

    MapBoxPlacesSuggestionAdapter(PickLocationActivity activity, ArrayList list) {
        super(list);
        this.activity = activity;
    }

    @Override
    protected void onPlaceSelected(int position, MapBoxPlacesAPIModel.Feature place) {
        // All three pickup fields are written before saveLocation is called, so the call runs once
        // the activity already holds the new name and point; the position argument is not used.
        activity.pickupLocation = place.getPlaceName();
        // coordinates come as [longitude, latitude]
        activity.pickupLong = place.getGeometry().getCoordinates().get(0);
        activity.pickupLat = place.getGeometry().getCoordinates().get(1);
        activity.saveLocation();
    }
}
