/*
 * Turns a tap on a popular place into the chosen drop-off by writing the place's title and
 * coordinates into the activity, then opening cab selection.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import app.ui.adapters.PopularPlacesAdapter;

import com.telteren.bookingnormal.ui.models.PopularPlacesAPIModel;

import java.util.ArrayList;

class DropOffPopularPlacesAdapter extends PopularPlacesAdapter {
    final OutStationAddDropOffLocationActivity activity;

    DropOffPopularPlacesAdapter(OutStationAddDropOffLocationActivity activity, ArrayList<PopularPlacesAPIModel.Location> locations) {
        super(locations);
        this.activity = activity;
    }

    @Override
    protected void onLocationClick(int position, PopularPlacesAPIModel.Location location) {
        activity.dropLocation = location.getTitle();
        // Latitude and longitude arrive as strings; Double.parseDouble throws
        // NumberFormatException for text that is not a number.
        activity.dropLat = Double.parseDouble(location.getLatitude());
        activity.dropLong = Double.parseDouble(location.getLongitude());
        activity.openCabSelection();
    }
}
