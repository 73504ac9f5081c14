/*
 * Maps a reply that lists the user's wallets, each with an id, a name and a balance, alongside a
 * WalletConfig object; only the balance can be changed after parsing.
 */
package com.telteren.payment.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WalletListModel implements Serializable {
    @Expose
    @SerializedName("Wallet")
    private List<Wallet> wallet;
    @Expose
    @SerializedName("WalletConfig")
    private WalletConfig walletConfig;

    public List<Wallet> getWallet() {
        return wallet;
    }

    public WalletConfig getWalletConfig() {
        return walletConfig;
    }

    public class Wallet implements Serializable {
        @Expose
        @SerializedName("wallet_id")
        private String walletId;
        @Expose
        @SerializedName("wallet_name")
        private String walletName;
        @Expose
        @SerializedName("balance")
        private double balance;

        public String getWalletId() {
            return walletId;
        }

        public String getWalletName() {
            return walletName;
        }

        public double getBalance() {
            return balance;
        }

        /**
         * Overwrites the parsed balance in place, so every holder of this Wallet object sees the
         * new amount.
         */
        public void setBalance(double balance) {
            this.balance = balance;
        }
    }

    /**
     * Declares no fields, so Gson builds an instance from the WalletConfig object but keeps none
     * of its keys; a missing key leaves getWalletConfig returning null.
     */
    public class WalletConfig implements Serializable {
    }
}
