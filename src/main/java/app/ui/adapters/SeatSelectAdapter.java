/*
 * Shows seats numbered 1 to seatCount and rings the chosen one. The holder itself handles taps: it
 * reports the tapped row to the abstract onSeatSelected and, if the seat changed, moves the ring
 * by rebinding the old and new rows.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppIds;
import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.databinding.ErrorTextBindingBase;

public abstract class SeatSelectAdapter extends RecyclerView.Adapter<SeatSelectAdapter.SeatViewHolder> {

    private int seatCount;
    /**
     * One-based seat number, while adapter positions are zero-based, so seat 3 sits at position 2.
     */
    private int selectedSeat;

    public SeatSelectAdapter(int seatCount, int selectedSeat) {
        this.seatCount = seatCount;
        this.selectedSeat = selectedSeat;
    }

    @Override
    public void onBindViewHolder(SeatSelectAdapter.SeatViewHolder holder, int position) {
        holder.binding.tvSeat.setText(String.valueOf(position+1));
        if(position+1 == selectedSeat){
            holder.binding.tvSeat.setBackgroundResource(DrawableIds.shape_ring_primary);
        } else {
            // Clearing the background on other rows stops a recycled view from keeping the ring.
            holder.binding.tvSeat.setBackground(null);
        }
    }

    public abstract void onSeatSelected(int position);

    @Override
    public int getItemCount() {
        return seatCount;
    }

    @NonNull
    @Override
    public SeatSelectAdapter.SeatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ErrorTextBindingBase base = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AppLayouts.raw_item_selct_seat, parent, false);
        return new SeatSelectAdapter.SeatViewHolder(base);
    }


    class SeatViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ErrorTextBindingBase binding;

        SeatViewHolder(@NonNull ErrorTextBindingBase itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            this.binding.tvSeat.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == AppIds.tvSeat) {
                int position = getLayoutPosition();
                if (position < 0) {
                    return;
                }
                // The subclass gets the zero-based position, not the seat number, and is called
                // even when the tapped seat is already chosen.
                onSeatSelected(position);
                // With seat 2 chosen and position 4 tapped, selectedSeat becomes 5 and positions 1
                // and 4 are rebound, so only seat 5 keeps the ring.
                if (getAdapterPosition() + 1 != selectedSeat) {
                    int previousSelected = selectedSeat;
                    selectedSeat = getAdapterPosition() + 1;
                    notifyItemChanged(previousSelected - 1);
                    notifyItemChanged(getAdapterPosition());
                }
            }
        }
    }
}
