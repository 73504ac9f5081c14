package app.ui.adapters;

import android.view.View;

/**
 * Forwards a pickup stand tap to the adapter with the row's position, without changing the
 * selection.
 */
class PickupStandClickListener implements View.OnClickListener {

    final PickupStandAdapter.PickupStandViewHolder holder;
    final PickupStandAdapter adapter;

    PickupStandClickListener(PickupStandAdapter.PickupStandViewHolder holder, PickupStandAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int position;
        // The adapter position is preferred and the layout position is the fallback; -1 from both
        // means the holder is detached, so the tap is dropped.
        if (holder.getAdapterPosition() != -1) {
            position = holder.getAdapterPosition();
        } else if (holder.getLayoutPosition() != -1) {
            position = holder.getLayoutPosition();
        } else {
            return;
        }
        adapter.onItemClick(position);
    }
}
