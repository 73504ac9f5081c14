/*
 * Requests the next page of past trips as the user scrolls near the end of the list, moving the
 * start offset forward by one page each time.
 */
package com.telteren.bookingnormal.ui.activities;

import androidx.recyclerview.widget.RecyclerView;

class YourTripPastScrollListener extends RecyclerView.OnScrollListener {
    final YourTripPastActivity activity;

    YourTripPastScrollListener(YourTripPastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // lastPosition holds the item count and pageIndex the last visible position; with 20
        // items, position 16 and a threshold of 5, 20 <= 21 triggers a load.
        activity.lastPosition = activity.layoutManager.getItemCount();
        activity.pageIndex = activity.layoutManager.findLastVisibleItemPosition();
        // load the next page when near the end and the last page was not reached
        if (!activity.isLoading && activity.lastPosition <= activity.pageIndex + activity.prefetchThreshold) {
            if (activity.yesValue.equalsIgnoreCase("N")) {
                YourTripPastActivity yourTripPastActivity = activity;
                yourTripPastActivity.start += yourTripPastActivity.limit;
                activity.loadHistory();
                // Set after the request is started, so further scroll events wait until the
                // callback clears it.
                activity.isLoading = true;
            }
        }
    }
}
