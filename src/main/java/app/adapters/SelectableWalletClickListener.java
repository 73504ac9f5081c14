/*
 * Click handler for a selectable wallet row: it takes the holder's layout position and stores it
 * as the adapter's selected position. It then redraws every row so the tick moves, and passes that
 * wallet to onWalletClick.
 */
package app.adapters;

import android.view.View;

import com.telteren.payment.ui.models.WalletListModel;

class SelectableWalletClickListener implements View.OnClickListener {


    final SelectableWalletAdapter.SelectableWalletHolder holder;
    final SelectableWalletAdapter adapter;

    SelectableWalletClickListener(SelectableWalletAdapter.SelectableWalletHolder holder, SelectableWalletAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }


    @Override
    public void onClick(View view) {
        int position = holder.getLayoutPosition();
        if (position < 0) {
            return;
        }
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.onWalletClick(adapter.wallets.get(position));
    }
}
