/*
 * Search result adapter that fills the focused field of SelectAddressActivity with the chosen
 * place and moves on once both ends are known. Picking one end while the other is still empty
 * moves focus to the empty input and clears the results. Otherwise openCabSelection is called.
 */
package com.telteren.bookingnormal.ui.activities;

import android.text.TextUtils;

import com.telteren.bookingnormal.ui.models.MapBoxPlacesAPIModel;

import java.util.ArrayList;

import app.ui.adapters.PlaceAdapter;

class PlaceSearchAdapter extends PlaceAdapter {

    final SelectAddressActivity activity;

    PlaceSearchAdapter(SelectAddressActivity activity, ArrayList<MapBoxPlacesAPIModel.Feature> locations) {
        super(locations);
        this.activity = activity;
    }

    @Override
    protected void onPlaceSelected(int position, MapBoxPlacesAPIModel.Feature location) {

        if (activity.pickupFocused) {

            activity.pickupSelected = true;

            activity.pickupAddress = location.getPlaceName();
            activity.binding.pickupInput.setText(activity.pickupAddress);
            // Coordinates come in longitude, latitude order, so index 0 is longitude and index 1
            // is latitude.
            activity.pickupLng = location.getGeometry().getCoordinates().get(0);
            activity.pickupLat = location.getGeometry().getCoordinates().get(1);

            // This branch tests the stored destinationAddress, while the drop branch tests the
            // pickup input's text. A typed but unselected pickup therefore counts as present.
            if (TextUtils.isEmpty(activity.destinationAddress)) {

                activity.binding.destinationInput.requestFocus();
                // A null adapter clears the suggestions, so results for the other field are not
                // shown under the newly focused input.
                activity.binding.bottomSheetBinding.recycler.setAdapter(null);
                return;
            }
        } else {

            activity.destinationSelected = true;

            activity.destinationAddress = location.getPlaceName();
            activity.binding.destinationInput.setText(activity.destinationAddress);
            activity.dropLng = location.getGeometry().getCoordinates().get(0);
            activity.dropLat = location.getGeometry().getCoordinates().get(1);

            if (TextUtils.isEmpty(activity.binding.pickupInput.getText().toString().trim())) {

                activity.binding.pickupInput.requestFocus();
                activity.binding.bottomSheetBinding.recycler.setAdapter(null);
                return;
            }
        }

        activity.openCabSelection();
    }
}
