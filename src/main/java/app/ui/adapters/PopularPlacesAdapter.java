package app.ui.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleTextBinding;
import app.resources.AppLayouts;

import com.telteren.bookingnormal.ui.models.PopularPlacesAPIModel.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists popular places as single text rows and reports taps to the subclass through
 * onLocationClick. The click listener is made anew on each bind, holding the position and location
 * of that moment, because the holder keeps no link to the list. addLocations appends a page and
 * announces only the new range.
 */
public abstract class PopularPlacesAdapter extends RecyclerView.Adapter<PopularPlacesAdapter.PopularPlaceViewHolder> {

    private ArrayList<Location> locations;

    protected PopularPlacesAdapter(ArrayList<Location> locations) {
        this.locations = locations;
    }

    protected abstract void onLocationClick(int position, Location location);

    @Override
    public void onBindViewHolder(PopularPlaceViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        Location location = locations.get(position);
        viewHolder.binding.textView.setText(location.getTitle());
        viewHolder.binding.getRoot().setOnClickListener(new PopularPlaceClickListener(this, position, location));
    }

    public void addLocations(List<Location> items) {
        // With 20 places, adding 10 announces rows 20 to 29.
        int startIndex = locations.size();
        locations.addAll(items);
        notifyItemRangeInserted(startIndex, items.size());
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    @Override
    public PopularPlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SingleTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                AppLayouts.raw_item_address_popular_places, parent, false);
        return new PopularPlaceViewHolder(binding);
    }


    class PopularPlaceViewHolder extends RecyclerView.ViewHolder {
        SingleTextBinding binding;

        PopularPlaceViewHolder(SingleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
