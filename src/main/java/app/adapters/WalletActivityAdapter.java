/*
 * Abstract RecyclerView adapter for a wallet's transaction history. Each row shows the date,
 * amount, payment type and description, plus a status label whose text and background colour come
 * from a one-letter status code. Items can be appended page by page or cleared, and taps go
 * through a listener on each row to the subclass's onWalletClick. The currency symbol and rounding
 * are read from preferences once, at construction.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.binding.WalletActivityItemBinding;

import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.DateFormatter;
import com.telteren.payment.ui.models.WalletActivityModel;

import java.util.ArrayList;
import java.util.List;

public abstract class WalletActivityAdapter extends RecyclerView.Adapter<WalletActivityAdapter.ActivityWalletHolder> {

    private int layoutResId;
    /**
     * Also read by the row click listener, which looks up the tapped item here.
     */
    ArrayList<WalletActivityModel.Wallet> wallets;
    private AppCompatActivity activity;
    private String currencySymbol;
    private boolean roundedFare;

    protected WalletActivityAdapter(ArrayList<WalletActivityModel.Wallet> wallets, int layoutResId, AppCompatActivity activity) {
        this.wallets = wallets;
        this.layoutResId = layoutResId;
        this.activity = activity;

        // The symbol defaults to "$" and rounding to off when the preferences hold no value.
        AppPreferences prefs = new AppPreferences(this.activity);
        currencySymbol = prefs.getStringPrefWithDefault("company_currency_symbol", "$");
        roundedFare = prefs.getBooleanPref("is_rounded_fare",false);

    }

    public abstract void onWalletClick(WalletActivityModel.Wallet wallet);

    public void addWallets(List<WalletActivityModel.Wallet> walletItems) {
        // Append-only: the insert is announced starting at the old size, so rows already shown
        // keep their state.
        int currentSize = wallets.size();
        wallets.addAll(walletItems);
        notifyItemRangeInserted(currentSize, walletItems.size());
    }

    public void clearWallets() {
        // Clears the list in place, so the list object passed to the constructor is emptied too.
        wallets.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return wallets == null ? 0 : wallets.size();
    }

    @Override
    public void onBindViewHolder(ActivityWalletHolder holder, int position) {
        if (wallets != null && position >= 0 && position < wallets.size()) {
            holder.bindWallet(wallets.get(position));
        }
    }

    @Override
    public ActivityWalletHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WalletActivityItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layoutResId, parent, false);
        return new ActivityWalletHolder(binding);
    }

    class ActivityWalletHolder extends RecyclerView.ViewHolder {
        WalletActivityItemBinding binding;

        ActivityWalletHolder(WalletActivityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(new ActivityWalletClickListener(ActivityWalletHolder.this, WalletActivityAdapter.this));
        }

        public void bindWallet(WalletActivityModel.Wallet wallet) {
            // The top-up date is narrowed to an int before formatting and shown as year-month-day
            // with 24-hour time.
            binding.tvDate.setText(DateFormatter.formatTimestamp(wallet.getTopupDate().intValue(), "yyyy-MM-dd HH:mm:ss"));

            binding.tvAmount.setText(CurrencyFormatter.formatAmount(roundedFare,wallet.getAmount(),currencySymbol));
            binding.tvPaymentType.setText(wallet.getPaymentType());
            binding.tvDescription.setText(wallet.getDescription());


            // Codes P, D, W and R map to pending, debited, withdraw and rejected, and C maps to
            // credited. P is yellow, C green and the other three red. Any other code leaves the
            // label as the recycled holder last set it.
            switch (wallet.getStatus()) {
                case "P":
                    binding.tvStatus.setText(activity.getString(R.string.pending));
                    binding.tvStatus.setBackgroundResource(R.drawable.shape_rectangle_yellow_solid);
                    break;
                case "D":
                    binding.tvStatus.setText(activity.getString(R.string.debited));
                    binding.tvStatus.setBackgroundResource(R.drawable.shape_rectangle_red_solid);
                    break;
                case "W":
                    binding.tvStatus.setText(activity.getString(R.string.withdraw));
                    binding.tvStatus.setBackgroundResource(R.drawable.shape_rectangle_red_solid);
                    break;
                case "R":
                    binding.tvStatus.setText(activity.getString(R.string.rejected));
                    binding.tvStatus.setBackgroundResource(R.drawable.shape_rectangle_red_solid);
                    break;

                case "C":
                    // A credited entry tied to a trip overwrites the description set above with
                    // the discount-added text, so this step must run after that setText. Example:
                    // a C entry with a trip id shows the discount text instead of its own
                    // description.
                    if(wallet.getTripId()!=null){
                        binding.tvDescription.setText(activity.getString(R.string.discount_added));
                    }
                    binding.tvStatus.setText(activity.getString(R.string.credited));
                    binding.tvStatus.setBackgroundResource(R.drawable.shape_rectangle_green_solid);
                    break;
            }
        }
    }
}
