/*
 * Watches RentalHistoryFragment's list and asks for the next page once scrolling nears the end,
 * reading and writing the fragment's shared paging fields.
 */
package app.ride.screens;

import androidx.recyclerview.widget.RecyclerView;

class HistoryScrollListener extends RecyclerView.OnScrollListener {
    final RentalHistoryFragment fragment;

    HistoryScrollListener(RentalHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // firstVisibleItem receives the item count and lastVisibleItem the last visible position.
        // For example, 10 items with position 5 visible and threshold 5 gives 10 <= 10, so offset
        // moves from 0 to 10.
        fragment.firstVisibleItem = fragment.layoutManager.getItemCount();
        fragment.lastVisibleItem = fragment.layoutManager.findLastVisibleItemPosition();
        // Request the next page once the list nears its end and more pages exist
        if (!fragment.loading && fragment.firstVisibleItem <= (fragment.lastVisibleItem + fragment.threshold) &&
                fragment.hasMore.equalsIgnoreCase("N")) {
            fragment.offset += fragment.limit;
            fragment.loadHistory();
            // Loading stays true until the callback's success or error clears it, which blocks
            // repeat requests while scrolling continues.
            fragment.loading = true;
        }
    }
}
