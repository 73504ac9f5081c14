/*
 * Click handler for a saved place row that passes the location and row position captured at bind
 * time to the adapter's onLocationSelected.
 */
package app.ui.adapters;

import android.view.View;

import com.telteren.bookingnormal.ui.models.PickLocation;

class LocationSelectClickListener implements View.OnClickListener {

    final SavedPlacesAdapter adapter;
    final PickLocation.Location location;
    final int position;

    LocationSelectClickListener(SavedPlacesAdapter adapter, PickLocation.Location location, int position) {
        this.adapter = adapter;
        this.location = location;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.onLocationSelected(location, position);
    }
}
