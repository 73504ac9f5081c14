/*
 * Abstract RecyclerView adapter for a list of wallets in which one row at a time can be marked
 * selected. selectedPosition, where -1 means none, is shared with the row click listener. That
 * listener sets it, redraws the list and then calls the subclass's onWalletClick. Each row shows
 * the wallet name and its balance, formatted with the currency symbol and rounding flag read once
 * from preferences at construction.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.WalletListItemBinding;

import com.telteren.core.utils.AppPreferences;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.payment.ui.models.WalletListModel;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectableWalletAdapter extends RecyclerView.Adapter<SelectableWalletAdapter.SelectableWalletHolder> {

    private int layoutResId;
    ArrayList<WalletListModel.Wallet> wallets;
    /**
     * Layout position of the selected row, or -1 for none. A change needs a full redraw because
     * both the old and the new row must rebind.
     */
    int selectedPosition = -1;
    private AppCompatActivity activity;
    private String currencySymbol;
    private boolean roundedFare;

    protected SelectableWalletAdapter(ArrayList<WalletListModel.Wallet> wallets, int layoutResId, AppCompatActivity activity) {
        this.wallets = wallets;
        this.layoutResId = layoutResId;
        this.activity = activity;

        // Settings are read once here, so later preference changes show only in a new adapter. The
        // symbol defaults to "$" and rounding to off.
        AppPreferences prefs = new AppPreferences(this.activity);
        currencySymbol = prefs.getStringPrefWithDefault("company_currency_symbol", "$");
        roundedFare = prefs.getBooleanPref("is_rounded_fare",false);
    }

    public abstract void onWalletClick(WalletListModel.Wallet wallet);

    public void addWallets(List<WalletListModel.Wallet> walletItems) {
        // Items are only appended, so just the new range is announced: with 3 wallets and 2 added,
        // positions 3 and 4 are inserted.
        int currentSize = wallets.size();
        wallets.addAll(walletItems);
        notifyItemRangeInserted(currentSize, walletItems.size());
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public void clearSelection() {
        if (selectedPosition != -1) {
            selectedPosition = -1;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return wallets == null ? 0 : wallets.size();
    }

    @Override
    public void onBindViewHolder(SelectableWalletHolder holder, int position) {
        // A null list or an out-of-range position leaves the holder as it was.
        if (wallets != null && position >= 0 && position < wallets.size()) {
            holder.bindWallet(wallets.get(position));
        }
    }

    @Override
    public SelectableWalletHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WalletListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layoutResId, parent, false);
        return new SelectableWalletHolder(binding);
    }

    class SelectableWalletHolder extends RecyclerView.ViewHolder {
        WalletListItemBinding binding;

        SelectableWalletHolder(WalletListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // One listener per holder, made at creation. It reads the position at click time, so a
            // holder recycled onto another row needs no new listener.
            this.binding.getRoot().setOnClickListener(new SelectableWalletClickListener(SelectableWalletHolder.this, SelectableWalletAdapter.this));
        }

        public void bindWallet(WalletListModel.Wallet wallet) {
            binding.tvBalance.setText(CurrencyFormatter.formatAmount(roundedFare,wallet.getBalance(),currencySymbol));
            binding.tvWalletName.setText(wallet.getWalletName());
            binding.ivSelected.setVisibility(getLayoutPosition() == selectedPosition ? View.VISIBLE : View.GONE);
        }
    }
}
