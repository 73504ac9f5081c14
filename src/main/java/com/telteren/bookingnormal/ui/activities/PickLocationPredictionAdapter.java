/*
 * Autocomplete prediction adapter for PickLocationActivity. A tap stores the prediction's full
 * text as the pickup location and asks the activity's placesHelper for the details of that place
 * id.
 */
package com.telteren.bookingnormal.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;

import app.ui.adapters.AddressAdapter;

class PickLocationPredictionAdapter extends AddressAdapter {
    final PickLocationActivity activity;

    PickLocationPredictionAdapter(PickLocationActivity activity, ArrayList list, AppCompatActivity host) {
        super(list, host);
        this.activity = activity;
    }

    @Override
    protected void onItemClick(AutocompletePrediction prediction) {
        // getFullText(null) returns plain text with no style spans. A prediction carries no
        // coordinates, so only the name is set here and the place id goes to the details fetch.
        activity.pickupLocation = prediction.getFullText(null).toString();
        activity.placesHelper.fetchPlaceDetails(prediction.getPlaceId());
    }
}
