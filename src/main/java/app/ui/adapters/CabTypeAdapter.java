/*
 * Shows a selectable list of cab types, each row with title, description, fare, image and a radio
 * button. Each holder's CabTypeClickListener calls the subclass's onItemClick and then moves the
 * selection. Two positions are kept: selectedPosition, changed through setSelectedPosition, and
 * lastSelectedPosition, which alone decides the checked radio button. updateCabTypes swaps in a
 * new list and fare multiplier and redraws every row.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractCabItemBinding;
import app.resources.AppLayouts;
import app.resources.DrawableIds;

import com.telteren.bookingnormal.ui.models.NearByCabOutstationAPIModel.CabType;
import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.ImageLoader;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import androidx.appcompat.content.res.AppCompatResources;

public abstract class CabTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by CabTypeClickListener to tell whether a tap repeats the current selection; starts at
     * row 0.
     */
    int selectedPosition = 0;
    /**
     * The only position that checks a radio button when binding; the click listener treats -1 as
     * no earlier selection.
     */
    int lastSelectedPosition = 0;
    private ArrayList<CabType> cabTypes;
    private Context context;
    private AppPreferences preferences;
    private Drawable infoIcon;
    /**
     * Fares are scaled only when this exceeds 1; the default 1.0 leaves them as received.
     */
    private double fareMultiplier = 1.0D;

    protected CabTypeAdapter(Context context, ArrayList<CabType> cabTypes) {
        this.context = context;
        this.cabTypes = cabTypes;

        this.preferences = new AppPreferences(this.context);

        infoIcon = AppCompatResources.getDrawable(context, DrawableIds.ic_vector_info_outline_blue);
    }

    protected abstract void onItemClick(View view, int position, boolean status);

    /**
     * The adapter keeps the given list reference itself, so changes the caller later makes to it
     * appear on the next bind.
     */
    public void updateCabTypes(ArrayList<CabType> cabTypes, double fareMultiplier) {
        this.cabTypes = cabTypes;
        this.fareMultiplier = fareMultiplier;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cabTypes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof CabTypeViewHolder) {
            CabTypeViewHolder holder = (CabTypeViewHolder) viewHolder;

            holder.binding.carTypeView.setText(cabTypes.get(position).getTitle());
            holder.binding.remainingTimeView.setText(cabTypes.get(position).getDescription());

            Double amount = cabTypes.get(position).getAmount();
            // Example: an amount of 200 with multiplier 1.25 shows as 250; with multiplier 0.8 it
            // stays 200.
            if (fareMultiplier > 1) {
                amount *= fareMultiplier;
            }
            // The rounding flag and currency symbol are read from preferences on each bind,
            // defaulting to no rounding and "$".
            holder.binding.fareView.setText(CurrencyFormatter.format(preferences.getBooleanPref("is_rounded_fare", false), amount, preferences.getStringPrefWithDefault("company_currency_symbol", "$")));

            ImageLoader.loadImageWithoutTransform(Glide.with(context), cabTypes.get(position).getImage(), holder.binding.radioImage);

            holder.binding.radioButton.setChecked(lastSelectedPosition == position);

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractCabItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                AppLayouts.raw_item_outstation_cab_selection, parent, false);
        return new CabTypeViewHolder(binding);
    }

    public class CabTypeViewHolder extends RecyclerView.ViewHolder {
        AbstractCabItemBinding binding;

        CabTypeViewHolder(AbstractCabItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The listener asks this holder for its position at tap time, so it stays correct
            // after rows move.
            itemView.setOnClickListener(new CabTypeClickListener(this, CabTypeAdapter.this));

        }

    }
}
