package com.telteren.bookingnormal.ui.activities.outstation;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import app.ui.adapters.AddressAdapter;

import java.util.ArrayList;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Adapter for displaying place predictions in the OutStation add drop off location activity.
 */
class PlacePredictionAdapter extends AddressAdapter {
    final OutStationAddDropOffLocationActivity activity;

    /**
     * Predictions and host go to the base adapter; the activity is kept for click handling.
     */
    PlacePredictionAdapter(OutStationAddDropOffLocationActivity activity, ArrayList<AutocompletePrediction> predictions, AppCompatActivity host) {
        super(predictions, host);
        this.activity = activity;
    }

    /**
     * Callback for when an item is clicked.
     *
     * @param autocompletePrediction The clicked AutocompletePrediction object.
     */
    @Override
    protected void onItemClick(AutocompletePrediction autocompletePrediction) {
        // The drop location text is stored before the details request, which gets only the place
        // ID. A null style returns plain text.
        activity.dropLocation = autocompletePrediction.getFullText(null).toString();
        activity.placeSearcher.fetchPlaceDetails(autocompletePrediction.getPlaceId());
    }
}
