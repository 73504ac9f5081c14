/*
 * Passes the position and feature fixed when it was built to adapter.onPlaceSelected on each tap,
 * so they do not follow later moves of the row.
 */
package app.ui.adapters;

import android.view.View;

import com.telteren.bookingnormal.ui.models.MapBoxPlacesAPIModel.Feature;

class PlaceClickListener2 implements View.OnClickListener {
    
    private final PlaceAdapter adapter;
    private final int position;
    private final Feature feature;
    
    PlaceClickListener2(PlaceAdapter adapter, int position, Feature feature) {
        this.adapter = adapter;
        this.position = position;
        this.feature = feature;
    }

    @Override
    public void onClick(View v) {
        adapter.onPlaceSelected(position, feature);
    }
}
