/*
 * Loads more redeem history as the list scrolls, gated by the activity's hasMore and loading
 * flags.
 */
package com.telteren.bookingnormal.ui.activities;

import androidx.recyclerview.widget.RecyclerView;

class RewardPointsScrollListener extends RecyclerView.OnScrollListener {
    final RewardPointsActivity activity;

    RewardPointsScrollListener(RewardPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (!activity.hasMore) {
            int itemCount = activity.layoutManager.getItemCount();
            int lastVisiblePosition = activity.layoutManager.findLastVisibleItemPosition();
            // Fires once the last visible position is within 5 of the item count: with 20 items,
            // position 15 triggers a fetch.
            if (itemCount <= lastVisiblePosition + 5 && !activity.loading) {
                activity.fetchRedeemHistory();
            }
        }
    }
}
