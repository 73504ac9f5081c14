/*
 * Scroll listener that drives paging for the notification list. After each scroll it records the
 * item count and the last visible position on the activity. When no load is running, the end is
 * within loadMoreThreshold items, and ynFlag is "N", it advances offset by limit, requests the
 * next page and marks loading.
 */
package com.telteren.bookingnormal.ui.activities;

import androidx.recyclerview.widget.RecyclerView;

class NotificationScrollListener extends RecyclerView.OnScrollListener {

    final ActivityNotification notification;

    NotificationScrollListener(ActivityNotification activityNotification) {
        notification = activityNotification;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // lastLoadedPage receives the total item count and visibleThreshold the last visible
        // index.
        notification.lastLoadedPage = notification.layoutManager.getItemCount();
        notification.visibleThreshold = notification.layoutManager.findLastVisibleItemPosition();

        // Load the next page when near the end and the last page has not been reached
        if (!notification.isLoading && notification.lastLoadedPage <= notification.visibleThreshold + notification.loadMoreThreshold && notification.ynFlag.equalsIgnoreCase("N")) {
            // Example: 20 items, last visible 17, loadMoreThreshold 3 gives 20 <= 20, so offset 10
            // with limit 10 becomes 20.
            notification.offset = notification.offset + notification.limit;
            notification.loadNotifications();
            // Until the page callback clears this flag, later scroll events skip loading.
            notification.isLoading = true;
        }
    }
}
