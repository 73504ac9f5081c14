/*
 * Infinite-scroll trigger for RewardsActivity: on each scroll it requests the next rewards page
 * once the last visible row is within five items of the end.
 */
package com.telteren.bookingnormal.ui.activities;

import androidx.recyclerview.widget.RecyclerView;

class RewardsScrollListener extends RecyclerView.OnScrollListener
{
    final RewardsActivity activity;

    RewardsScrollListener(RewardsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        super.onScrolled(recyclerView, dx, dy);

        // Example: with 20 items and the last visible position at 15, 20 <= 20, so a fetch starts;
        // isLoading and isLastPage stop repeat requests.
        if (!activity.isLoading && activity.layoutManager.getItemCount() <= (activity.layoutManager.findLastVisibleItemPosition() + 5) && !activity.isLastPage)
        {
            activity.fetchRewardHistory();
        }
    }
}
