package app.adapters;

import android.view.View;

import com.telteren.payment.ui.models.WalletListModel;

class WalletListClickListener implements View.OnClickListener {


    final WalletListAdapter.WalletListHolder holder;
    final WalletListAdapter adapter;

    WalletListClickListener(WalletListAdapter.WalletListHolder holder, WalletListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }


    @Override
    public void onClick(View view) {
        // The position is read at click time, so rows inserted above are handled. Before layout it
        // can be NO_POSITION (-1), and such a click is ignored.
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        adapter.onWalletClick(adapter.wallets.get(position));
    }
}
