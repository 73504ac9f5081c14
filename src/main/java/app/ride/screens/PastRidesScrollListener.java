/*
 * Watches PastRidesFragment's list and asks for another page when the scroll nears the end, while
 * more pages exist and no request is pending.
 */
package app.ride.screens;

import androidx.recyclerview.widget.RecyclerView;

class PastRidesScrollListener extends RecyclerView.OnScrollListener {
    final PastRidesFragment fragment;

    PastRidesScrollListener(PastRidesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // lastVisibleItem gets the item count and totalItems the last visible position. For
        // example, 10 items with position 6 visible and threshold 5 gives 10 <= 11, so offset
        // moves from 0 to 10.
        fragment.lastVisibleItem = fragment.layoutManager.getItemCount();
        fragment.totalItems = fragment.layoutManager.findLastVisibleItemPosition();
        // Request the next page once the list nears its end and more pages exist
        if (!fragment.loading && fragment.lastVisibleItem <= (fragment.totalItems + fragment.threshold) && fragment.isLast.equalsIgnoreCase("N")) {
            fragment.offset = fragment.offset + fragment.limit;
            fragment.loadHistory();
            // Loading stays true until the callback clears it, so further scroll events send no
            // duplicate request.
            fragment.loading = true;
        }
    }
}
