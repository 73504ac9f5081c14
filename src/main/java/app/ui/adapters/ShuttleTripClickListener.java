/*
 * Opens TripDetailsActivity for a tapped row of RentalHistoryAdapter, taking the item from its
 * histories list and passing the flags true and false.
 */
package app.ui.adapters;

import android.view.View;

import com.telteren.bookingnormal.ui.activities.TripDetailsActivity;

class ShuttleTripClickListener implements View.OnClickListener {

    final RentalHistoryAdapter.RentalViewHolder holder;
    final RentalHistoryAdapter adapter;

    ShuttleTripClickListener(RentalHistoryAdapter.RentalViewHolder holder, RentalHistoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // A negative adapter position means the holder is detached, so nothing opens.
        if (position < 0) {
            return;
        }
        TripDetailsActivity.start(adapter.context, adapter.histories.get(position),
                true, false);
    }
}
