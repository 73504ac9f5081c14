package app.ride.screens;

import com.telteren.bookingnormal.ui.models.PickLocation;

import java.util.ArrayList;

/**
 * Adds no members beyond the host reference.
 */
class PickLocationListType extends c.d.c.c.a_2<ArrayList<PickLocation.Location>> {
    final WhereToFragment host;

    PickLocationListType(WhereToFragment host) {
        this.host = host;
    }
}
