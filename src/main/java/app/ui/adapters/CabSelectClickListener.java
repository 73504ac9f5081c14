/*
 * Handles a tap on a cab-type row: it reports to the adapter whether the row was already selected,
 * moves the checked radio mark to that row, and then stores the new selection.
 */
package app.ui.adapters;

import android.view.View;

import app.ui.adapters.CabSelectionAdapter.CabViewHolder;

class CabSelectClickListener implements View.OnClickListener {

    final CabViewHolder holder;
    final CabSelectionAdapter owner;

    CabSelectClickListener(CabViewHolder holder, CabSelectionAdapter owner) {
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getLayoutPosition();
        if (position < 0) {
            return;
        }
        // This check runs before setSelectedPosition, so the callback sees the old selection: with
        // row 2 selected, tapping 2 passes false and tapping 4 passes true.
        if (holder.adapter.selectedPosition == position) {
            holder.adapter.onCabItemSelected(v, position, false);
        } else {
            holder.adapter.onCabItemSelected(v, position, true);
        }
        if (holder.adapter.checkedPosition == -1 || holder.adapter.checkedPosition == holder.getAdapterPosition()) {
            holder.adapter.checkedPosition = holder.getAdapterPosition();
        } else {
            int previousChecked = holder.adapter.checkedPosition;
            holder.adapter.checkedPosition = holder.getAdapterPosition();
            holder.adapter.notifyItemChanged(previousChecked);
        }
        holder.adapter.setSelectedPosition(position);
    }
}
