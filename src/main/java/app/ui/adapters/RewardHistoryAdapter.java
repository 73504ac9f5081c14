package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutBaseBinding;
import app.databinding.RewardItemBinding;
import app.resources.AppLayouts;
import app.resources.ResourceIds;

import com.telteren.bookingnormal.ui.models.RedeemHistoryModel.Reward;
import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.DateFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a paged list of redeemed rewards, with a loading row at the end while more are fetched. A
 * null entry in rewards stands for that row: getItemViewType maps it to progressViewType,
 * onCreateViewHolder inflates a progress layout for it, and its holder has no RewardItemBinding,
 * so onBindViewHolder skips it. removeLoadingItem checks only the last entry, so the loading row
 * must be removed before addRewards appends; otherwise it ends up mid-list where removeLoadingItem
 * cannot reach it.
 */
public class RewardHistoryAdapter extends RecyclerView.Adapter<RewardHistoryAdapter.RewardViewHolder> {

    private final int progressViewType = 1;

    private final int itemViewType = 2;
    private Context context;
    private List<Reward> rewards;
    private boolean roundFare;
    private String currencySymbol;

    public RewardHistoryAdapter(Context context, AppPreferences preferences) {
        this.context = context;
        this.rewards = new ArrayList<>();
        // Both preferences are read once here, so later changes do not reach this adapter.
        this.roundFare = preferences.getBooleanPref("is_rounded_fare", false);
        this.currencySymbol = preferences.getStringPrefWithDefault("company_currency_symbol", "$");
    }

    // A null entry at the end stands for the loading row.
    public void removeLoadingItem() {
        if (rewards.get(rewards.size() - 1) == null) {
            rewards.remove(rewards.size() - 1);
            // After removal the size equals the removed index: 6 entries with null last become 5,
            // and row 5 is reported removed.
            notifyItemRemoved(rewards.size());
        }
    }

    @Override
    public void onBindViewHolder(RewardViewHolder viewHolder, int position) {
        // binding is null for the loading row's holder, so that row gets no data.
        if (viewHolder.binding != null) {
            Reward reward = rewards.get(position);
            viewHolder.binding.tvWonText.setText(context.getString(ResourceIds.redeemed_on, DateFormatter.format(reward.getRedeemDate(), "dd MMM yy")));
            viewHolder.binding.tvReward.setText(context.getString(ResourceIds._points, reward.getPoint()));
        }
    }

    public void addRewards(List<Reward> items) {
        int startIndex = rewards.size();
        rewards.addAll(items);
        notifyItemRangeInserted(startIndex, items.size());
    }

    public void showLoadingItem() {
        // The null goes at the end and is announced at the new last index.
        rewards.add(null);
        notifyItemInserted(rewards.size() - 1);
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rewards.get(position) == null ? progressViewType : itemViewType;
    }

    @Override
    public RewardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == progressViewType) {
            LayoutBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    AppLayouts.raw_item_content_progress, parent, false);
            return new RewardViewHolder(binding);
        } else {
            RewardItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AppLayouts.raw_item_reward,
                    parent, false);
            return new RewardViewHolder(binding);
        }
    }

    class RewardViewHolder extends RecyclerView.ViewHolder {

        RewardItemBinding binding;

        /**
         * The progress binding is not stored, leaving binding null as onBindViewHolder expects.
         */
        RewardViewHolder(LayoutBaseBinding view) {
            super(view.getRoot());
        }

        RewardViewHolder(RewardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
