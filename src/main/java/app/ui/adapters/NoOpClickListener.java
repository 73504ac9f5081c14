/*
 * Click handler that keeps an address holder and its adapter but does nothing when clicked.
 */
package app.ui.adapters;

import android.view.View;

import app.ui.adapters.AddressAdapter.AddressViewHolder;

class NoOpClickListener implements View.OnClickListener {

    final AddressViewHolder holder;
    final AddressAdapter adapter;

    NoOpClickListener(AddressViewHolder holder, AddressAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
