/*
 * Requests the next page of trips as the list scrolls near its end. lastVisibleItem receives the
 * layout manager's item count and totalItems the last visible position.
 */
package app.ride.screens;

import androidx.recyclerview.widget.RecyclerView;

class ShuttleScrollListener extends RecyclerView.OnScrollListener {
    final UpcomingTripsFragment host;

    ShuttleScrollListener(UpcomingTripsFragment host) {
        this.host = host;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        host.lastVisibleItem = host.layoutManager.getItemCount();
        host.totalItems = host.layoutManager.findLastVisibleItemPosition();
        // Example: with limit 10 and threshold 2, 10 items and last visible position 8 give 10 <=
        // 8 + 2. Offset then advances by 10, the next page loads and loading blocks further
        // requests.
        if (!host.loading && host.lastVisibleItem <= host.totalItems + host.threshold && host.isLast.equalsIgnoreCase("N")) {
            host.offset += host.limit;
            host.loadUpcomingTrips();
            host.loading = true;
        }
    }
}
