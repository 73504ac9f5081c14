package com.telteren.payment.ui.activities;

import app.adapters.WalletListAdapter;

import com.telteren.payment.ui.models.WalletListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Wallet rows of the wallet list; tapping one opens its activities.
 */
class WalletRowAdapter extends WalletListAdapter {
    final WalletListActivity activity;
    final List<WalletListModel.Wallet> wallets;

    WalletRowAdapter(WalletListActivity activity, ArrayList<WalletListModel.Wallet> wallets, int layoutId) {
        super(wallets, layoutId, activity);
        this.activity = activity;
        this.wallets = wallets;
    }

    @Override
    public void onWalletClick(WalletListModel.Wallet wallet) {
        WalletActivitiesActivity.start(activity, wallet, activity.requestCode);
    }
}
