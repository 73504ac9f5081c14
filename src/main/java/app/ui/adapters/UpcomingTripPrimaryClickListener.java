/*
 * On a tap, hands the clicked view and the trip at the row's current position to
 * adapter.onPrimaryAction.
 */
package app.ui.adapters;

import android.view.View;

class UpcomingTripPrimaryClickListener implements View.OnClickListener {
    private final UpcomingTripsAdapter.UpcomingTripViewHolder holder;
    private final UpcomingTripsAdapter adapter;
    
    UpcomingTripPrimaryClickListener(UpcomingTripsAdapter.UpcomingTripViewHolder holder, UpcomingTripsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // Negative means the row has no adapter position, so no trip is looked up.
        if (position < 0) {
            return;
        }
        adapter.onPrimaryAction(v, adapter.trips.get(position));
    }
}
