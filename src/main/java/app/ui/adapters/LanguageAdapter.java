/*
 * Abstract single-choice list of languages whose row layout id is passed in by the caller. Each
 * holder gets one LanguageClickListener at creation, which sets selectedPosition, redraws all rows
 * and calls onLanguageSelected; bind shows the name and a tick only on the selected row.
 * addLanguages appends to the caller's list.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractOptionItemBinding;

import com.telteren.bookingnormal.ui.models.MasterDataModel.Language;

import java.util.ArrayList;
import java.util.List;

public abstract class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    ArrayList<Language> languages;
    int selectedPosition = 0;
    /**
     * Must name a layout whose binding class is AbstractOptionItemBinding, since the inflate
     * result is assigned to that type.
     */
    private int layoutResId;

    protected LanguageAdapter(ArrayList<Language> languages,
                           int layoutResId) {
        this.languages = languages;
        this.layoutResId = layoutResId;
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {

        if (languages != null && position >= 0 && position < languages.size()) {
            holder.bind(languages.get(position), position);
        }
    }

    public abstract void onLanguageSelected(Language item);

    public void addLanguages(List<Language> languages) {
        int oldSize = this.languages.size();
        this.languages.addAll(languages);
        // The parameter shadows the field, so this is the number added: four old plus two new
        // gives notifyItemRangeInserted(4, 2).
        notifyItemRangeInserted(oldSize, languages.size());
    }

    public void setSelectedPosition(int position) {
        // Only the field changes; rows already on screen keep their tick until they are bound
        // again.
        selectedPosition = position;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return languages == null ? 0 : languages.size();
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractOptionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , layoutResId
                , parent
                , false);

        return new LanguageViewHolder(binding);
    }

    class LanguageViewHolder extends RecyclerView.ViewHolder {

        AbstractOptionItemBinding binding;

        LanguageViewHolder(AbstractOptionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new LanguageClickListener(this, LanguageAdapter.this));
        }

        public void bind(Language item, int position) {

            binding.tvTitle.setText(item.getName());
            binding.ivTick.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
