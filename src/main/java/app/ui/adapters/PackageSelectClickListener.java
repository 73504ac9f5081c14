/*
 * Handles a tap on a rental package's radio button: it moves the adapter's selection to that row,
 * redraws the row losing it, and reports the package id and title.
 */
package app.ui.adapters;

import android.view.View;

import app.ui.adapters.RentalPackageAdapter.RentalPackageViewHolder;

class PackageSelectClickListener implements View.OnClickListener {

    final RentalPackageViewHolder holder;
    final RentalPackageAdapter adapter;

    PackageSelectClickListener(RentalPackageViewHolder holder, RentalPackageAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        // With -1 (nothing picked yet) or the same row there is no other button to clear. With row
        // 1 picked and row 3 tapped, row 1 is rebound unchecked.
        if (holder.adapter.selectedPosition == -1 || holder.adapter.selectedPosition == position) {
            holder.adapter.selectedPosition = position;
        } else {
            int previousChecked = holder.adapter.selectedPosition;
            holder.adapter.selectedPosition = position;
            holder.adapter.notifyItemChanged(previousChecked);
        }
        holder.adapter.onPackageSelected(holder.adapter.packages.get(position).getId(), holder.adapter.packages.get(position).getTitle());
    }
}
