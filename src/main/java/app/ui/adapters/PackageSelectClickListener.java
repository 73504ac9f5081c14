package app.ui.adapters;

import android.view.View;

import app.ui.adapters.RentalPackageAdapter.RentalPackageViewHolder;

/**
 * Radio click handler for rental packages. It moves the single selection and reports the chosen
 * package.
 */
class PackageSelectClickListener implements View.OnClickListener {

    final RentalPackageViewHolder holder;
    final RentalPackageAdapter adapter;

    PackageSelectClickListener(RentalPackageViewHolder holder, RentalPackageAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // -1 means nothing is selected yet. The first tap, or a repeat tap, only records the
        // position.
        if (holder.adapter.selectedPosition == -1 || holder.adapter.selectedPosition == holder.getAdapterPosition()) {
            holder.adapter.selectedPosition = holder.getAdapterPosition();
        } else {
            int previousChecked = holder.adapter.selectedPosition;
            holder.adapter.selectedPosition = holder.getAdapterPosition();
            holder.adapter.notifyItemChanged(previousChecked);
        }
        // Reads id and title from the row at the current adapter position.
        holder.adapter.onPackageSelected(holder.adapter.packages.get(holder.getAdapterPosition()).getId(), holder.adapter.packages.get(holder.getAdapterPosition()).getTitle());
    }
}
