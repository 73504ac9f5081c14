/*
 * Shows a list of cab types, each row with a title, description, price and image, plus a radio
 * button that marks one checked row. Rows are CabViewHolders whose click listener reads and writes
 * the package-private checkedPosition and selectedPosition fields and calls the abstract
 * onCabItemSelected, so subclasses supply the reaction to a pick. Prices are scaled by the fare
 * multiplier set through updateCabTypes, then formatted with the rounding flag and currency symbol
 * from preferences.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppLayouts;
import app.resources.DrawableIds;
import app.databinding.RideOptionItemBindingBase;

import com.bumptech.glide.Glide;
import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;
import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.ImageLoader;

import java.util.ArrayList;

public abstract class CabSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Index whose radio button is shown checked, written by CabSelectClickListener. Starting at 0
     * marks the first row before any tap.
     */
    int checkedPosition = 0;
    /**
     * Index last tapped. The listener compares against it to choose the boolean passed to
     * onCabItemSelected.
     */
    int selectedPosition = 0;

    /**
     * Only values above 1.0 change prices; see onBindViewHolder.
     */
    private double fareMultiplier = 1.0;
    private Context context;
    private AppPreferences preferences;
    private ArrayList<NearByCabAPIModel.CabType> cabTypes;
    private Drawable infoIcon;


    protected CabSelectionAdapter(Context context, ArrayList<NearByCabAPIModel.CabType> cabTypes) {
        this.context = context;
        this.cabTypes = cabTypes;
        preferences = new AppPreferences(this.context);
        infoIcon = AppCompatResources.getDrawable(context, DrawableIds.ic_vector_info_outline_blue);
    }

    protected abstract void onCabItemSelected(View view, int position, boolean isSelected);

    /**
     * Replaces the list reference rather than copying into it, then redraws all rows so the new
     * prices pick up the multiplier.
     */
    public void updateCabTypes(ArrayList<NearByCabAPIModel.CabType> cabTypes, double fareMultiplier) {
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
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CabViewHolder) {
            CabViewHolder cabViewHolder = (CabViewHolder) holder;
            cabViewHolder.binding.tvCarType.setText(cabTypes.get(position).getTitle());
            cabViewHolder.binding.tvItemRemainingTime.setText(cabTypes.get(position).getDescription());
            Double amount = cabTypes.get(position).getAmount();
            // A multiplier of 1.5 turns 10.0 into 15.0, while 0.8 or 1.0 leaves 10.0 as it is, so
            // the multiplier can raise the shown fare but never lower it.
            if (fareMultiplier > 1.0) {
                amount = amount * fareMultiplier;
            }
            // Preferences are read on every bind, so a changed rounding flag or currency symbol
            // shows on the next redraw; the symbol falls back to $.
            cabViewHolder.binding.tvCabInfo.setText(CurrencyFormatter.format(preferences.getBooleanPref("is_rounded_fare", false), amount, preferences.getStringPrefWithDefault("company_currency_symbol", "$")));
            ImageLoader.loadImageWithoutTransform(Glide.with(context), cabTypes.get(position).getImage(), cabViewHolder.binding.ivCarIcon);
            // Set to true or false on every bind, so a recycled row never keeps a stale check.
            cabViewHolder.binding.rbItem.setChecked(checkedPosition == position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RideOptionItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AppLayouts.raw_item_rental_cab_selection, parent, false);
        return new CabViewHolder(binding);
    }


    public class CabViewHolder extends RecyclerView.ViewHolder {
        RideOptionItemBindingBase binding;
        final CabSelectionAdapter adapter;

        CabViewHolder(RideOptionItemBindingBase itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            this.adapter = CabSelectionAdapter.this;
            itemView.setOnClickListener(new CabSelectClickListener(this, CabSelectionAdapter.this));
        }
    }
}
