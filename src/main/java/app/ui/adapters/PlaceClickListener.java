package app.ui.adapters;

import android.view.View;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

/**
 * Passes the prediction captured at creation to the adapter's onItemClick.
 */
class PlaceClickListener implements View.OnClickListener {

    final AddressAdapter adapter;
    final AutocompletePrediction prediction;

    PlaceClickListener(AddressAdapter adapter, AutocompletePrediction prediction) {
        this.adapter = adapter;
        this.prediction = prediction;
    }

    @Override
    public void onClick(View view) {
        adapter.onItemClick(prediction);
    }
}
