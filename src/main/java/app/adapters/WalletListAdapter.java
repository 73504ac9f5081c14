/*
 * Abstract RecyclerView adapter for a plain wallet list showing each wallet's name and formatted
 * balance. Rows can be appended, and updateBalance patches one wallet's balance in place and
 * redraws only that row. Taps go through a per-row listener to the subclass's onWalletClick. The
 * currency symbol and rounding come from preferences read once at construction.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.WalletListRowBinding;

import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.payment.ui.models.WalletListModel;

import java.util.ArrayList;
import java.util.List;

public abstract class WalletListAdapter extends RecyclerView.Adapter<WalletListAdapter.WalletListHolder> {

    private int layoutResId;
    ArrayList<WalletListModel.Wallet> wallets;
    private AppCompatActivity activity;
    private String currencySymbol;
    private boolean roundedFare;

    protected WalletListAdapter(ArrayList<WalletListModel.Wallet> wallets, int layoutResId, AppCompatActivity activity) {
        this.wallets = wallets;
        this.layoutResId = layoutResId;
        this.activity = activity;

        AppPreferences prefs = new AppPreferences(this.activity);
        currencySymbol = prefs.getStringPrefWithDefault("company_currency_symbol", "$");
        roundedFare = prefs.getBooleanPref("is_rounded_fare",false);
    }

    public abstract void onWalletClick(WalletListModel.Wallet wallet);

    /**
     * A balance of -1 is treated as no value and changes nothing. Otherwise the first wallet whose
     * id equals walletId gets the new balance, and only its row is rebound. Example: with ids A,
     * B, C, updateBalance("B", 12.5) changes and redraws position 1 only, and an unknown id
     * changes nothing.
     */
    public void updateBalance(String walletId, double balance) {
        if (wallets != null && balance != -1) {
            for (int i = 0; i < wallets.size(); i++) {
                WalletListModel.Wallet wallet = wallets.get(i);
                if (wallet.getWalletId().equals(walletId)) {
                    wallet.setBalance(balance);
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    public void addWallets(List<WalletListModel.Wallet> walletItems) {
        // Only the appended range is announced, starting at the old size.
        int currentSize = wallets.size();
        wallets.addAll(walletItems);
        notifyItemRangeInserted(currentSize, walletItems.size());
    }


    @Override
    public int getItemCount() {
        return wallets == null ? 0 : wallets.size();
    }

    @Override
    public void onBindViewHolder(WalletListHolder holder, int position) {
        // A null list or an out-of-range position leaves the holder untouched.
        if (wallets != null && position >= 0 && position < wallets.size()) {
            holder.bindWallet(wallets.get(position));
        }
    }

    @Override
    public WalletListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WalletListRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layoutResId, parent, false);
        return new WalletListHolder(binding);
    }

    class WalletListHolder extends RecyclerView.ViewHolder {
        WalletListRowBinding binding;

        WalletListHolder(WalletListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener reads the holder's position when tapped, so it stays correct after the
            // holder is reused.
            this.binding.getRoot().setOnClickListener(new WalletListClickListener(WalletListHolder.this, WalletListAdapter.this));
        }

        public void bindWallet(WalletListModel.Wallet wallet) {
            binding.tvBalance.setText(CurrencyFormatter.formatAmount(roundedFare,wallet.getBalance(),currencySymbol));
            binding.tvWalletName.setText(wallet.getWalletName());
        }
    }
}
