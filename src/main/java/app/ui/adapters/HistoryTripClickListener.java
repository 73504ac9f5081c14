/*
 * Opens TripDetailsActivity for the tapped history row, passing the trip and two false flags; the
 * other trip listeners here pass different flag values.
 */
package app.ui.adapters;

import android.view.View;

import com.telteren.bookingnormal.ui.activities.TripDetailsActivity;

class HistoryTripClickListener implements View.OnClickListener {

    final HistoryAdapter.HistoryViewHolder holder;
    final HistoryAdapter adapter;

    HistoryTripClickListener(HistoryAdapter.HistoryViewHolder holder, HistoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // The position is negative when the holder is no longer tied to an adapter position, so
        // the tap is dropped.
        if (position < 0) {
            return;
        }
        TripDetailsActivity.start(adapter.context, adapter.trips.get(position),
                false, false);
    }
}
