package app.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextOnlyBinding;
import app.resources.AppLayouts;
import app.resources.ColorRes;
import app.resources.ResourceIds;

import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;

import java.util.List;

/**
 * Lists pickup stand points as text rows, drawing the selected one with a fill color and bold font
 * and the rest transparent in the regular font. Taps go through PickupStandClickListener to the
 * subclass's onItemClick with the row position; the highlight moves only when setSelectedPosition
 * is called. setSelectedPosition rebinds just the old and new rows, and getSelectedPoint returns
 * the point at the stored position.
 */
public abstract class PickupStandAdapter extends RecyclerView.Adapter<PickupStandAdapter.PickupStandViewHolder> {
    /**
     * Starts at 0, so the first point is highlighted before any call to setSelectedPosition.
     */
    private int selectedPosition = 0;
    private List<NearByCabAPIModel.PickupStand.Points> points;
    private Context context;
    private int selectedColor;

    protected PickupStandAdapter(Context context, List<NearByCabAPIModel.PickupStand.Points> points) {
        this.context = context;
        this.points = points;
        // Resolved once here so binding does not look the color up for each row.
        this.selectedColor = ContextCompat.getColor(context, ColorRes.colorFillPickUpStand);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public NearByCabAPIModel.PickupStand.Points getSelectedPoint() {
        // Reads index selectedPosition directly, so it requires a non-empty list.
        return points.get(selectedPosition);
    }

    public abstract void onItemClick(int point);

    @Override
    public void onBindViewHolder(PickupStandViewHolder viewHolder, int position) {
        NearByCabAPIModel.PickupStand.Points point = points.get(position);
        viewHolder.binding.messageView.setText(point.getTitle());
        // Both branches set background and font, so a recycled row never keeps another row's
        // highlight.
        if (selectedPosition == position) {
            viewHolder.binding.messageView.setBackgroundColor(selectedColor);
            viewHolder.binding.messageView.setFont(context.getString(ResourceIds.font_bold));
        } else {
            viewHolder.binding.messageView.setBackgroundColor(Color.TRANSPARENT);
            viewHolder.binding.messageView.setFont(context.getString(ResourceIds.font_regular));
        }
    }

    public void setSelectedPosition(int position) {
        int previous = selectedPosition;
        selectedPosition = position;
        // Moving from 1 to 3 redraws row 1 plain and row 3 highlighted; if both are equal the same
        // row is notified twice.
        notifyItemChanged(previous);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return points.size();
    }

    @Override
    public PickupStandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextOnlyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                AppLayouts.raw_item_show_pick_up_stands, parent, false);
        return new PickupStandViewHolder(binding);
    }


    class PickupStandViewHolder extends RecyclerView.ViewHolder {
        TextOnlyBinding binding;

        PickupStandViewHolder(TextOnlyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.messageView.setOnClickListener(new PickupStandClickListener(this, PickupStandAdapter.this));
        }

    }
}
