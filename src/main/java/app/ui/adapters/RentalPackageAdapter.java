/*
 * Lists rental packages as radio buttons with at most one checked at a time. Each holder attaches
 * a PackageSelectClickListener, which updates the package-private selectedPosition and calls the
 * abstract onPackageSelected, so subclasses decide what a pick does.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppLayouts;
import app.databinding.RadioButtonBindingBase;

import com.telteren.bookingnormal.ui.models.RentalPackageModel;

import java.util.List;

public abstract class RentalPackageAdapter extends RecyclerView.Adapter<RentalPackageAdapter.RentalPackageViewHolder> {

    /**
     * -1 means no package is picked yet, so every button starts unchecked.
     */
    int selectedPosition = -1;
    /**
     * Read directly by PackageSelectClickListener to look up the tapped package's id and title.
     */
    List<RentalPackageModel> packages;

    protected RentalPackageAdapter(List<RentalPackageModel> packages) {
        this.packages = packages;
    }

    @Override
    public void onBindViewHolder(@NonNull RentalPackageViewHolder holder, final int position) {
        holder.binding.rbOption.setText(packages.get(position).getTitle());
        // Set to checked or unchecked on each bind so recycled buttons drop a stale check. The
        // listener relies on this when it rebinds the previous row.
        holder.binding.rbOption.setChecked(selectedPosition == position);
    }

    protected abstract void onPackageSelected(String id, String title);

    @Override
    public int getItemCount() {
        return packages.size();
    }

    @NonNull
    @Override
    public RentalPackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RadioButtonBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AppLayouts.raw_item_rental_package, parent, false);
        return new RentalPackageViewHolder(binding);
    }


    class RentalPackageViewHolder extends RecyclerView.ViewHolder {
        RadioButtonBindingBase binding;
        final RentalPackageAdapter adapter;

        RentalPackageViewHolder(RadioButtonBindingBase itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            this.adapter = RentalPackageAdapter.this;
            binding.rbOption.setOnClickListener(new PackageSelectClickListener(this, RentalPackageAdapter.this));
        }
    }
}
