/*
 * Pickup stand adapter for ShowPickupStandActivity; an item click marks that position selected on
 * the activity's adapter and scrolls the carousel to it.
 */
package com.telteren.bookingnormal.ui.activities;

import android.content.Context;

import java.util.List;

class PickupStandSelectionAdapter extends app.ui.adapters.PickupStandAdapter {
    final ShowPickupStandActivity activity;

    PickupStandSelectionAdapter(ShowPickupStandActivity activity, Context context, List list) {
        super(context, list);
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        this.activity.adapter.setSelectedPosition(position);
        this.activity.binding.carousel.smoothScrollToPosition(position);
    }
}
