/*
 * Handles a tap on a ShuttleUpcomingAdapter row by passing the entry in the adapter's histories
 * list at the holder's current position to onItemClick.
 */
package app.ui.adapters;

import android.view.View;

import app.ui.adapters.ShuttleUpcomingAdapter.ShuttleUpcomingViewHolder;

class ShuttleHistoryClickListener implements View.OnClickListener {

    final ShuttleUpcomingViewHolder holder;
    final ShuttleUpcomingAdapter adapter;

    ShuttleHistoryClickListener(ShuttleUpcomingViewHolder holder, ShuttleUpcomingAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        // RecyclerView reports -1 when the holder no longer maps to an adapter row, so such taps
        // are dropped.
        if (position < 0) {
            return;
        }
        adapter.onItemClick(adapter.histories.get(position));
    }
}
