/*
 * Scroll listener that requests the next wallet page when the list gets close to its end. It uses
 * the shared isLoading flag, so only one page request runs at a time.
 */
package com.telteren.payment.ui.activities;

import androidx.recyclerview.widget.RecyclerView;

class WalletListScrollListener extends RecyclerView.OnScrollListener {
    final WalletListActivity activity;

    WalletListScrollListener(WalletListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // firstVisibleItem holds the adapter's item count and totalItemCount holds the last
        // visible position. With 20 items, last visible 17 and loadThreshold 5, the test 20 <= 22
        // holds and a load starts.
        activity.firstVisibleItem = activity.layoutManager.getItemCount();
        activity.totalItemCount = activity.layoutManager.findLastVisibleItemPosition();

        // Request the next page once the list nears its end and more pages remain
        if (!activity.isLoading && activity.firstVisibleItem <= (activity.totalItemCount + activity.loadThreshold)) {
            if (activity.isLast.equalsIgnoreCase("N")) {
                activity.offset = activity.offset + activity.pageSize;
                activity.loadWallets();
                // isLoading is cleared again by WalletListCallback2 on both success and error.
                activity.isLoading = true;
            }
        }
    }
}
