package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractFareSummaryBinding;
import app.resources.AppLayouts;

import com.telteren.bookingnormal.ui.models.ReferralHistoryModel;
import com.telteren.core.utils.DateFormatter;
import com.telteren.core.utils.ImageLoader;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.bumptech.glide.Glide;

/**
 * Lists referral history entries; each row shows the referred user's name, dial code with phone
 * number and photo, plus the referral amount and date. ReferralViewHolder.bindReferral fills the
 * rows. Taps on a row root reach the subclass's onReferralClick through ReferralClickListener,
 * which looks the entry up in the shared referrals list. addReferrals appends a page and announces
 * only the new rows.
 */
public abstract class ReferralHistoryAdapter extends RecyclerView.Adapter<ReferralHistoryAdapter.ReferralViewHolder> {

    /**
     * Package-visible so ReferralClickListener can fetch the tapped entry.
     */
    ArrayList<ReferralHistoryModel> referrals;
    private Context context;

    protected ReferralHistoryAdapter(Context context, ArrayList<ReferralHistoryModel> referrals) {
        this.context = context;
        this.referrals = referrals;
    }

    @Override
    public void onBindViewHolder(ReferralViewHolder viewHolder, int position) {
        // A null list or out-of-range position leaves the row unbound instead of throwing.
        if (referrals != null && position >= 0 && position < referrals.size()) {
            viewHolder.bindReferral(referrals.get(position));
        }
    }

    public abstract void onReferralClick(ReferralHistoryModel referral);

    public void addReferrals(List<ReferralHistoryModel> items) {
        // With 8 entries, adding 4 announces rows 8 to 11.
        int startIndex = referrals.size();
        referrals.addAll(items);
        notifyItemRangeInserted(startIndex, items.size());
    }

    @Override
    public int getItemCount() {
        return referrals == null ? 0 : referrals.size();
    }

    @Override
    public ReferralViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractFareSummaryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                AppLayouts.raw_item_refer_history, parent, false);
        return new ReferralViewHolder(binding);
    }


    class ReferralViewHolder extends RecyclerView.ViewHolder {
        AbstractFareSummaryBinding binding;

        ReferralViewHolder(AbstractFareSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(new ReferralClickListener(this, ReferralHistoryAdapter.this));
        }

        public void bindReferral(ReferralHistoryModel referral) {
            ReferralHistoryModel.UserDetail userDetail = referral.getUserDetail();
            // Without user details, the name, phone and image views are not set on this bind.
            if (userDetail != null) {
                // First and last name are joined by one space, and the dial code and phone number
                // the same way on the next line.
                binding.fourthTextView.setText(MessageFormat.format("{0} {1}", userDetail.getFirstName(), userDetail.getLastName()));
                binding.thirdTextView.setText(MessageFormat.format("{0} {1}", userDetail.getDialCode(), userDetail.getPhoneNo()));
                ImageLoader.loadUserImage(Glide.with(context), userDetail.getImage(), binding.imageView);
            }
            // Locale.ENGLISH keeps a dot as the decimal separator; 12.5 shows as 12.50.
            binding.firstTextView.setText(String.format(Locale.ENGLISH, "%.2f", referral.getReferralAmount()));
            // Day, abbreviated month and two-digit year.
            binding.secondTextView.setText(DateFormatter.format(referral.getReferralDate(), "dd MMM yy"));
        }

    }
}
