/*
 * On a tap, passes the clicked view and the trip now at the row's adapter position to
 * adapter.onSecondaryAction.
 */
package app.ui.adapters;

import android.view.View;

class UpcomingTripSecondaryClickListener implements View.OnClickListener {
    private final UpcomingTripsAdapter.UpcomingTripViewHolder holder;
    private final UpcomingTripsAdapter adapter;
    
    UpcomingTripSecondaryClickListener(UpcomingTripsAdapter.UpcomingTripViewHolder holder, UpcomingTripsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // The trip is read from the list at tap time; a negative position, meaning no current row,
        // skips it.
        if (position < 0) {
            return;
        }
        adapter.onSecondaryAction(v, adapter.trips.get(position));
    }
}
