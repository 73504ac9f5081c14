package app.ui.adapters;

import android.view.View;

/**
 * Reports the referral at the tapped row to the adapter's onReferralClick.
 */
class ReferralClickListener implements View.OnClickListener {
    final ReferralHistoryAdapter.ReferralViewHolder holder;
    final ReferralHistoryAdapter adapter;

    ReferralClickListener(ReferralHistoryAdapter.ReferralViewHolder holder, ReferralHistoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // A negative adapter position means the row is detached or awaiting an update, so the tap
        // is ignored.
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        adapter.onReferralClick(adapter.referrals.get(position));
    }
}
