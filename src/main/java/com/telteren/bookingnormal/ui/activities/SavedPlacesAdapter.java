package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telteren.bookingnormal.ui.models.PickLocation;

import java.util.ArrayList;

/**
 * Adapter for displaying a list of saved places in the SavedPlacesActivity.
 * This adapter handles selecting a location or performing an action on it.
 */
class SavedPlacesAdapter extends app.ui.adapters.SavedPlacesAdapter {

    final SavedPlacesActivity activity;

    /**
     * Constructor for SavedPlacesAdapter.
     *
     * @param savedPlacesActivity the SavedPlacesActivity instance
     * @param context the context in which this adapter is used
     * @param locations the list of saved locations
     * @param flag a flag passed to the base adapter
     */
    SavedPlacesAdapter(SavedPlacesActivity savedPlacesActivity, Context context, ArrayList locations, boolean flag) {
        // The flag is passed unchanged to SavedLocationAdapter.
        super(context, locations, flag);
        this.activity = savedPlacesActivity;
    }

    /**
     * Handles an action on a saved location.
     *
     * @param item the selected location object
     * @param position the position of the selected item in the list
     */
    @Override
    protected void onLocationAction(Object item, int position) {
        // Items are cast to PickLocation.Location, so the list passed in must hold only those.
        activity.confirmDeleteLocation((PickLocation.Location) item);
    }

    /**
     * Handles the selection of a location from the list.
     * If the activity is expecting a result, it will return the selected location.
     *
     * @param item the selected location object
     * @param position the position of the selected item in the list
     */
    @Override
    protected void onLocationSelected(Object item, int position) {
        // Outside result mode, a tap does nothing here.
        if (activity.isForResult) {
            PickLocation.Location location = (PickLocation.Location) item;
            Intent intent = new Intent();
            // "savedLocation" is the extra key the caller reads back.
            intent.putExtra("savedLocation", location);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
