/*
 * Row click handler for the wallet-activity list: at click time it asks the holder for its adapter
 * position and passes the adapter's item at that position to onWalletClick. A negative position
 * means the row has none, and the click then does nothing.
 */
package app.adapters;

import android.view.View;

import com.telteren.payment.ui.models.WalletActivityModel;

class ActivityWalletClickListener implements View.OnClickListener {


    final WalletActivityAdapter.ActivityWalletHolder holder;
    final WalletActivityAdapter adapter;

    ActivityWalletClickListener(WalletActivityAdapter.ActivityWalletHolder holder, WalletActivityAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }


    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        adapter.onWalletClick(adapter.wallets.get(position));
    }
}
