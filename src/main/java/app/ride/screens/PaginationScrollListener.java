/*
 * Requests the next page of upcoming trips while the list scrolls. It fires once the item count is
 * within threshold rows of the last visible position, no load is pending and hasMore reads N.
 */
package app.ride.screens;

import androidx.recyclerview.widget.RecyclerView;

class PaginationScrollListener extends RecyclerView.OnScrollListener {
    private final UpcomingTripsFragment2 fragment;

    PaginationScrollListener(UpcomingTripsFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        fragment.firstVisibleItem = fragment.layoutManager.getItemCount();
        fragment.lastVisibleItem = fragment.layoutManager.findLastVisibleItemPosition();

        // Example: 10 items, threshold 5 and last visible position 5 give 10 <= 10, so offset
        // moves from 0 to 10.
        if (!fragment.loading && (fragment.firstVisibleItem <= (fragment.lastVisibleItem + fragment.threshold) && fragment.hasMore.equalsIgnoreCase("N"))) {
            fragment.offset += fragment.limit;
            fragment.loadUpcomingTrips();
            fragment.loading = true;
        }
    }
}
