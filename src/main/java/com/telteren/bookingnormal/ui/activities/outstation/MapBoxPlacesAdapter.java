/*
 * Turns a tap on a search result into the chosen drop-off by copying the feature's name and
 * coordinates into the activity, then opening cab selection.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import app.ui.adapters.PlaceAdapter;

import com.telteren.bookingnormal.ui.models.MapBoxPlacesAPIModel;

import java.util.ArrayList;

class MapBoxPlacesAdapter extends PlaceAdapter {
    final OutStationAddDropOffLocationActivity activity;

    MapBoxPlacesAdapter(OutStationAddDropOffLocationActivity activity, ArrayList<MapBoxPlacesAPIModel.Feature> locations) {
        super(locations);
        this.activity = activity;
    }

    @Override
    protected void onPlaceSelected(int position, MapBoxPlacesAPIModel.Feature placeModel) {
        activity.dropLocation = placeModel.getPlaceName();
        // Coordinates are in longitude, latitude order, as in GeoJSON, so index 1 is latitude and
        // index 0 is longitude.
        activity.dropLat = placeModel.getGeometry().getCoordinates().get(1);
        activity.dropLong = placeModel.getGeometry().getCoordinates().get(0);
        activity.openCabSelection();
    }
}
