package app.ui.adapters;

import android.view.View;

import com.telteren.bookingnormal.ui.models.PopularPlacesAPIModel.Location;

/**
 * Passes a tapped popular place and the position it was bound at to the adapter's onLocationClick.
 */
class PopularPlaceClickListener implements View.OnClickListener {
    /**
     * Fixed when the row is bound, not read at tap time.
     */
    final int position;
    final Location location;
    final PopularPlacesAdapter adapter;

    PopularPlaceClickListener(PopularPlacesAdapter adapter, int position, Location location) {
        this.adapter = adapter;
        this.position = position;
        this.location = location;
    }

    @Override
    public void onClick(View view) {
        adapter.onLocationClick(position, location);
    }
}
