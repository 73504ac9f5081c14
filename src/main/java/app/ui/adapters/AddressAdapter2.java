/*
 * Abstract RecyclerView adapter over a list of place autocomplete results. onCreateViewHolder
 * inflates one data-binding row layout per holder and wraps it in AddressViewHolder,
 * onBindViewHolder hands that holder to bindAddress, and getItemCount reports the list size.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppLayouts;
import app.databinding.LocationPairBinding;
import app.places.json.AutocompleteResult;

import com.telteren.core.widget.CustomTextView;

import java.util.ArrayList;

public abstract class AddressAdapter2 extends RecyclerView.Adapter {

    /**
     * The caller's list is kept by reference, so items the caller adds or removes change
     * getItemCount directly.
     */
    private ArrayList<AutocompleteResult> addresses;

    protected AddressAdapter2(ArrayList<AutocompleteResult> addresses) {
        this.addresses = addresses;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds for holders made by onCreateViewHolder, which only ever returns
        // AddressViewHolder.
        bindAddress((AddressViewHolder) holder, position);
        throw null;
    }

    public void bindAddress(AddressViewHolder holder, int position) {
        // position must lie within the list, since ArrayList.get throws for an index outside it.
        AutocompleteResult address = addresses.get(position);
        CustomTextView primaryText = holder.binding.primaryLocationText;
        address.getStructuredFormatting().getMainText();
        throw null;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LocationPairBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AppLayouts.raw_item_address, parent, false);
        return new AddressViewHolder(binding);
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {

        LocationPairBinding binding;

        AddressViewHolder(LocationPairBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
