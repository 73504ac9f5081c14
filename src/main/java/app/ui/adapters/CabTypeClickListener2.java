/*
 * Handles a tap on a cab-type row. It reports the tap to the adapter's onItemClick with a flag
 * that is false if the row was already selected and true otherwise, then makes that row the
 * selected one.
 */
package app.ui.adapters;

import android.view.View;

class CabTypeClickListener2 implements View.OnClickListener {

    final CabTypeAdapter2.CabTypeViewHolder holder;
    final CabTypeAdapter2 adapter;

    CabTypeClickListener2(CabTypeAdapter2.CabTypeViewHolder holder, CabTypeAdapter2 adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        CabTypeAdapter2 cabTypeAdapter;
        int layoutPosition = holder.getLayoutPosition();
        boolean isSelected;
        // The position is negative when the holder has no layout position, so the tap is dropped.
        if (layoutPosition < 0) {
            return;
        }
        if (adapter.selectedPosition == layoutPosition) {
            cabTypeAdapter = adapter;
            isSelected = false;
        } else {
            cabTypeAdapter = adapter;
            isSelected = true;
        }
        // This runs before setSelectedPosition, so onItemClick still sees the previous selection
        // through getSelectedPosition.
        cabTypeAdapter.onItemClick(view, layoutPosition, isSelected);
        adapter.setSelectedPosition(layoutPosition);
    }
}
