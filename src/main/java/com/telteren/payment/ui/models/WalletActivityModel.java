/*
 * Maps a wallet history reply: a list of entries under the Wallet key and a single balance. Each
 * entry carries a top-up time held as Integer, an amount, a payment type, a description, a status
 * and a trip id, and every getter returns the parsed value.
 */
package com.telteren.payment.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WalletActivityModel implements Serializable {
    /**
     * Null when the Wallet key is absent and an empty list when it is [], so callers must handle
     * both cases.
     */
    @Expose
    @SerializedName("Wallet")
    private List<Wallet> wallet;
    /**
     * Primitive double: a missing balance reads as 0.0 rather than null.
     */
    @Expose
    @SerializedName("balance")
    private double balance;

    public List<Wallet> getWallet() {
        return wallet;
    }

    public double getBalance() {
        return balance;
    }

    public class Wallet implements Serializable {
        @Expose
        @SerializedName("topup_date")
        private Integer topupDate;
        /**
         * Boxed Double, so an entry without an amount gives null, unlike the primitive top-level
         * balance.
         */
        @Expose
        @SerializedName("amount")
        private Double amount;
        @Expose
        @SerializedName("payment_type")
        private String paymentType;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("status")
        private String status;
        @Expose
        @SerializedName("trip_id")
        private String tripId;

        public Integer getTopupDate() {
            return topupDate;
        }

        public Double getAmount() {
            return amount;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getDescription() {
            return description;
        }

        public String getStatus() {
            return status;
        }

        public String getTripId() {
            return tripId;
        }
    }
}
