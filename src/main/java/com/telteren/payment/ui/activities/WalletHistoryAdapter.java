package com.telteren.payment.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

import app.adapters.WalletActivityAdapter;

import com.telteren.payment.ui.models.WalletActivityModel;

import java.util.ArrayList;

/**
 * Activity rows of one wallet. A row has no screen of its own, so a tap does nothing.
 */
class WalletHistoryAdapter extends WalletActivityAdapter {

    WalletHistoryAdapter(ArrayList<WalletActivityModel.Wallet> wallets, int layoutId, AppCompatActivity activity) {
        super(wallets, layoutId, activity);
    }

    @Override
    public void onWalletClick(WalletActivityModel.Wallet wallet) {
    }
}
