package app.ui.adapters;

import android.view.View;

/**
 * Handles a tap on a cab type row: reports it, then moves both selection markers.
 */
class CabTypeClickListener implements View.OnClickListener {
    final CabTypeAdapter.CabTypeViewHolder holder;
    final CabTypeAdapter adapter;

    CabTypeClickListener(CabTypeAdapter.CabTypeViewHolder holder, CabTypeAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        boolean status;
        int position = holder.getLayoutPosition();
        // A negative position means the holder is not laid out, so the tap is dropped.
        if (position < 0) {
            return;
        }
        // status is false only when the tapped row is already selected, e.g. selected 2 and tap 2.
        if (adapter.selectedPosition == position) {
            status = false;
        } else {
            status = true;
        }
        // Runs before the markers change, so the subclass still sees the old selection.
        adapter.onItemClick(view, position, status);
        if (adapter.lastSelectedPosition == -1 || adapter.lastSelectedPosition == holder.getAdapterPosition()) {
            adapter.lastSelectedPosition = holder.getAdapterPosition();
        } else {
            int previous = adapter.lastSelectedPosition;
            adapter.lastSelectedPosition = holder.getAdapterPosition();
            // Rebinds the earlier row so its radio button turns off.
            adapter.notifyItemChanged(previous);
        }
        adapter.setSelectedPosition(position);
    }
}
