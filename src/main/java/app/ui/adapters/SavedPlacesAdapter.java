/*
 * Lists saved places by their location text and, when built with showActions, adds a delete icon
 * to each row. Listeners created in onBindViewHolder carry each row's location and position to the
 * abstract onLocationSelected and onLocationAction, so subclasses decide what a tap or delete
 * does. The list can be replaced, cleared or extended at the end.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppLayouts;
import app.databinding.AbstractSecondaryLocationItemBinding;

import com.telteren.bookingnormal.ui.models.PickLocation;
import com.telteren.core.utils.AppPreferences;

import java.util.ArrayList;
import java.util.List;

public abstract class SavedPlacesAdapter extends RecyclerView.Adapter<SavedPlacesAdapter.PickLocationViewHolder> {

    private Context context;
    /**
     * Holds the constructor's list object itself. setLocations, clearLocations and addLocations
     * mutate it, so the caller that passed it sees the same changes.
     */
    private ArrayList<PickLocation.Location> locations;
    private boolean showActions;
    private AppPreferences preferences;

    protected SavedPlacesAdapter(Context context, ArrayList<PickLocation.Location> locations, boolean showActions) {
        this.context = context;
        this.locations = locations;
        this.showActions = showActions;
        this.preferences = new AppPreferences(this.context);
    }

    /**
     * Clears and refills the held list instead of swapping the reference, then redraws all rows.
     */
    public void setLocations(List<PickLocation.Location> locations) {
        this.locations.clear();
        this.locations.addAll(locations);
        notifyDataSetChanged();
    }

    public void clearLocations() {
        this.locations.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PickLocationViewHolder holder, int position) {
        PickLocation.Location location = locations.get(position);
        holder.binding.tvSecondaryLocation.setText(location.getLocation());
        // A new listener is made on every bind so it carries the current location and position.
        // Positions stay correct after addLocations, because it only adds at the end.
        holder.binding.getRoot().setOnClickListener(new LocationSelectClickListener(this, location, position));
        // showActions is fixed at construction, so every row shares the same icon state.
        if(showActions) {
            holder.binding.ivItemDelete.setVisibility(View.VISIBLE);
            holder.binding.ivItemDelete.setOnClickListener(new LocationActionClickListener(this, location, position));
        }
    }

    protected abstract void onLocationAction(Object location, int position);

    public void addLocations(List<PickLocation.Location> locations) {
        // With 3 locations and 2 appended, rows 3 and 4 are announced as inserted.
        int position = this.locations.size();
        this.locations.addAll(locations);
        notifyItemRangeInserted(position, locations.size());
    }

    protected abstract void onLocationSelected(Object location, int position);

    @Override
    public int getItemCount() {
        return locations.size();
    }

    @NonNull
    @Override
    public PickLocationViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        AbstractSecondaryLocationItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), AppLayouts.raw_item_saved_places, viewGroup, false);
        return new PickLocationViewHolder(itemBinding);
    }

    class PickLocationViewHolder extends RecyclerView.ViewHolder {
        AbstractSecondaryLocationItemBinding binding;

        PickLocationViewHolder(@NonNull AbstractSecondaryLocationItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
