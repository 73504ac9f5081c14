/*
 * Address suggestion adapter for EditLocationActivity. Tapping a prediction stores its full text
 * as the pickup location and asks the activity's geoHelper to fetch that place's details by place
 * id.
 */
package com.telteren.bookingnormal.ui.activities;

import app.ui.adapters.AddressAdapter;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;
import androidx.appcompat.app.AppCompatActivity;

class EditLocationPredictionAdapter extends AddressAdapter {

    final EditLocationActivity activity3;

    EditLocationPredictionAdapter(EditLocationActivity activity, ArrayList mPredictions,
                                  AppCompatActivity mContext) {
        super(mPredictions, mContext);
        this.activity3 = activity;
    }

    @Override
    protected void onItemClick(AutocompletePrediction prediction) {
        // Passing null applies no styling to the full text, and toString turns it into a plain
        // string.
        activity3.pickupLocation = prediction.getFullText(null).toString();
        activity3.geoHelper.fetchPlaceDetails(prediction.getPlaceId());
    }
}
