/*
 * Shows a paged list of rewards, where a null entry stands for a loading row at the end.
 * getItemViewType maps null to the progress layout and every other entry to the reward layout, and
 * onBindViewHolder fills only reward rows. Pages are appended with addRewards, and the loading row
 * is shown and hidden with addProgress and removeProgress. Currency settings are read once from
 * preferences in the constructor.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppLayouts;
import app.resources.ResourceIds;
import app.databinding.LayoutBaseBinding;
import app.databinding.RewardItemBinding;

import com.telteren.bookingnormal.ui.models.RewardsModel;
import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;

public class RewardsAdapter extends RecyclerView.Adapter<RewardsAdapter.RewardViewHolder> {

    private Context context;
    private List<RewardsModel.RewardModel> rewards;

    private String currencySymbol;
    private boolean isRoundedFare;

    private final int progressViewType = 1;
    private final int rewardViewType = 2;

    public RewardsAdapter(Context context, AppPreferences preferences) {
        this.context = context;
        this.rewards = new ArrayList<>();
        // Read once here, so a later change to these preferences does not reach this adapter.
        this.isRoundedFare = preferences.getBooleanPref("is_rounded_fare", false);
        this.currencySymbol = preferences.getStringPrefWithDefault("company_currency_symbol", "$");
    }

    public void clearRewards() {
        this.rewards.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RewardViewHolder holder, int position) {
        // Progress holders are built without a reward binding, so binding stays null and there is
        // nothing to fill.
        if (holder.binding != null) {
            RewardsModel.RewardModel model = rewards.get(position);
            if (model.getRewardType() == 1) {
                holder.binding.tvReward.setText(CurrencyFormatter.format(isRoundedFare, model.getRewardAmountValue(), currencySymbol));
            } else {
                // Any type other than 1 is shown as points. intValue drops the fraction, so 12.7
                // shows as 12.
                holder.binding.tvReward.setText(context.getString(ResourceIds._points, model.getRewardAmountValue().intValue()));
            }
        }
    }

    public void addRewards(List<RewardsModel.RewardModel> rewards) {
        // New rows start at the old size: with 10 rewards and 5 added, rows 10 to 14 are
        // announced. If a progress row is still last, the new rows land after it, so
        // removeProgress has to run first.
        int position = this.rewards.size();
        this.rewards.addAll(rewards);
        notifyItemRangeInserted(position, rewards.size());
    }

    public void removeProgress() {
        // Removes only a trailing null, so a call with no progress row shown leaves the rewards
        // alone. The list must be non-empty here, since get(-1) throws.
        if (this.rewards.get(this.rewards.size() - 1) == null) {
            this.rewards.remove(this.rewards.size() - 1);
            // After the removal, the size equals the removed row's old index.
            notifyItemRemoved(this.rewards.size());
        }
    }

    public void addProgress() {
        this.rewards.add(null);
        notifyItemInserted(rewards.size() - 1);
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }


    @Override
    public int getItemViewType(int position) {
        return rewards.get(position) == null ? progressViewType : rewardViewType;
    }

    @NonNull
    @Override
    public RewardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == progressViewType) {
            LayoutBaseBinding layoutBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AppLayouts.raw_item_content_progress, parent, false);
            return new RewardViewHolder(layoutBaseBinding);
        } else {
            RewardItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AppLayouts.raw_item_reward, parent, false);
            return new RewardViewHolder(binding);
        }
    }

    @SuppressWarnings("WeakerAccess")
    class RewardViewHolder extends RecyclerView.ViewHolder {
        RewardItemBinding binding;

        RewardViewHolder(@NonNull RewardItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        RewardViewHolder(@NonNull LayoutBaseBinding itemView) {
            super(itemView.getRoot());
        }
    }
}
