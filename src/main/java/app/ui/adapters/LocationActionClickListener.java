/*
 * Click handler for a saved place's delete icon that passes the location and row position captured
 * at bind time to the adapter's onLocationAction.
 */
package app.ui.adapters;

import android.view.View;

import com.telteren.bookingnormal.ui.models.PickLocation;

class LocationActionClickListener implements View.OnClickListener {

    final PickLocation.Location location;
    final SavedPlacesAdapter adapter;
    final int position;

    LocationActionClickListener(SavedPlacesAdapter adapter, PickLocation.Location location, int position) {
        this.adapter = adapter;
        this.location = location;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.onLocationAction(location, position);
    }
}
