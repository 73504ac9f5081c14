/*
 * Lists Places autocomplete predictions in a RecyclerView, one data-bound row per prediction, and
 * leaves tap handling to a subclass through the abstract onItemClick. The adapter keeps the list
 * object passed to its constructor and changes that same list in clear and addPredictions, so the
 * caller and the adapter share it. Each row's click listener is set twice: once when the holder is
 * built, and again on every bind, where it is tied to that row's prediction.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppLayouts;
import app.databinding.LocationPairBinding;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;
import java.util.List;

public abstract class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    private ArrayList<AutocompletePrediction> predictions;
    private AppCompatActivity activity;

    class AddressViewHolder extends RecyclerView.ViewHolder {

        LocationPairBinding binding;

        AddressViewHolder(LocationPairBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // This listener only lasts until the row's first bind, because onBindViewHolder
            // replaces it.
            binding.getRoot().setOnClickListener(new NoOpClickListener(this, AddressAdapter.this));
        }
    }

    protected AddressAdapter(ArrayList<AutocompletePrediction> predictions, AppCompatActivity activity) {
        this.predictions = predictions;
        this.activity = activity;
    }

    protected abstract void onItemClick(AutocompletePrediction prediction);

    public void clear() {
        this.predictions.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        AutocompletePrediction prediction = this.predictions.get(position);
        // Passing null as the style to getPrimaryText returns the text without character styling.
        // The second line shows the full text, not only the secondary part.
        holder.binding.primaryLocationText.setText(prediction.getPrimaryText(null).toString());
        holder.binding.secondaryLocationText.setText(prediction.getFullText(null).toString());
        // A new listener is built on each bind, so a recycled row carries the prediction it now
        // shows rather than the one it showed before.
        holder.binding.getRoot().setOnClickListener(new PlaceClickListener(this, prediction));
    }

    public void addPredictions(List<AutocompletePrediction> predictions) {
        // The old size is taken before addAll to mark where the new rows begin: with 3 rows and 2
        // added, rows 3 and 4 are reported as inserted.
        int count = this.predictions.size();
        this.predictions.addAll(predictions);
        notifyItemRangeInserted(count, predictions.size());
    }

    @Override
    public int getItemCount() {
        return predictions.size();
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LocationPairBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AppLayouts.raw_item_address, parent, false);
        return new AddressViewHolder(binding);
    }
}
