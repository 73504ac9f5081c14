/*
 * Subclassing TypeToken captures the generic type ArrayList of PickLocation.Location for Gson; the
 * host field plays no part in that type.
 */
package app.ride.screens;

import com.telteren.bookingnormal.ui.models.PickLocation;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

class PickLocationListType extends TypeToken<ArrayList<PickLocation.Location>> {
    final WhereToFragment host;

    PickLocationListType(WhereToFragment host) {
        this.host = host;
    }
}
