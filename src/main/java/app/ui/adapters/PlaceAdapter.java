/*
 * Base RecyclerView adapter that shows place features as two-line rows, with the feature text
 * above its full place name. Subclasses supply onPlaceSelected. Each bound row gets a
 * PlaceClickListener2 that holds this adapter, the row position and its feature.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LocationPairBinding;
import app.resources.AppLayouts;

import com.telteren.bookingnormal.ui.models.MapBoxPlacesAPIModel;

import java.util.ArrayList;

public abstract class PlaceAdapter extends RecyclerView.Adapter<PlaceAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's list itself without copying it, so that list is what the
     * adapter counts and binds.
     */
    private ArrayList<MapBoxPlacesAPIModel.Feature> features;

    class ViewHolder extends RecyclerView.ViewHolder {
        LocationPairBinding binding;

        ViewHolder(LocationPairBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    protected PlaceAdapter(ArrayList<MapBoxPlacesAPIModel.Feature> features) {
        this.features = features;
    }

    /**
     * Every subclass must implement this hook, which takes a row position and its feature.
     */
    protected abstract void onPlaceSelected(int position, MapBoxPlacesAPIModel.Feature feature);

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MapBoxPlacesAPIModel.Feature model = features.get(position);
        holder.binding.primaryLocationText.setText(model.getText());
        holder.binding.secondaryLocationText.setText(model.getPlaceName());
        // Position and feature are captured when the row is bound, so a row that moves without
        // being rebound keeps its old position.
        holder.binding.getRoot().setOnClickListener(new PlaceClickListener2(this, position, model));
    }

    @Override
    public int getItemCount() {
        return features.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the raw_item_address layout through data binding; viewType is
        // ignored, so all rows share one layout.
        LocationPairBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                AppLayouts.raw_item_address, parent, false);
        return new ViewHolder(binding);
    }

}
