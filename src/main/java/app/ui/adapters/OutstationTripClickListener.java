/*
 * Opens TripDetailsActivity for a tapped outstation row, passing the trip with the flags false and
 * true, whereas HistoryTripClickListener passes false and false.
 */
package app.ui.adapters;

import android.view.View;

import com.telteren.bookingnormal.ui.activities.TripDetailsActivity;

class OutstationTripClickListener implements View.OnClickListener {

    final OutstationTripsAdapter.OutstationTripViewHolder holder;
    final OutstationTripsAdapter adapter;


    OutstationTripClickListener(OutstationTripsAdapter.OutstationTripViewHolder holder, OutstationTripsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // The adapter position is negative once the holder is detached, so the tap is ignored.
        if (position < 0) {
            return;
        }
        TripDetailsActivity.start(adapter.context, adapter.trips.get(position),
                false, true);
    }
}
