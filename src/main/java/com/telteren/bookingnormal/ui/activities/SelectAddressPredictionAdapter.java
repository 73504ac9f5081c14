/*
 * Address list adapter for the select-address screen whose item click fills whichever field is
 * focused, pickup or destination, and then requests details for the chosen place.
 */
package com.telteren.bookingnormal.ui.activities;

import app.ui.adapters.AddressAdapter;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;
import androidx.appcompat.app.AppCompatActivity;

class SelectAddressPredictionAdapter extends AddressAdapter {

    final private SelectAddressActivity activity5;

    SelectAddressPredictionAdapter(SelectAddressActivity activity5, ArrayList<AutocompletePrediction> predictions,
                                   AppCompatActivity activity) {
        super(predictions, activity);
        this.activity5 = activity5;
    }

    @Override
    protected void onItemClick(AutocompletePrediction place) {
        // The full text is kept as the address while the field shows only the primary text; null
        // styles mean plain, unhighlighted text.
        if (activity5.pickupFocused) {
            activity5.pickupSelected = true;
            activity5.pickupAddress = place.getFullText(null).toString();
            activity5.binding.pickupInput.setText(place.getPrimaryText(null).toString());
        } else {
            activity5.destinationSelected = true;
            activity5.destinationAddress = place.getFullText(null).toString();
            activity5.binding.destinationInput.setText(place.getPrimaryText(null).toString());
        }
        // Details are requested by place id in both branches, after the field and its selected
        // flag are set.
        activity5.placesManager.fetchPlaceDetails(place.getPlaceId());
    }
}
