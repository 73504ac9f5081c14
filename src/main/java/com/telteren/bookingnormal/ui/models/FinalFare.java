/*
 * Maps a fare breakdown of four amounts (amount, booking fee, discount and tax), each a nullable
 * Double read from its JSON key.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FinalFare implements Serializable {
    /**
     * Nothing here combines the four values; a key missing from the reply leaves its field null,
     * and unboxing that null in arithmetic throws NullPointerException.
     */
    @Expose
    @SerializedName("amount")
    private Double amount;
    @Expose
    @SerializedName("booking_fee")
    private Double bookingFee;
    @Expose
    @SerializedName("discount")
    private Double discount;
    @Expose
    @SerializedName("tax_amount")
    private Double taxAmount;

    public Double getAmount() {
        return amount;
    }

    public Double getBookingFee() {
        return bookingFee;
    }

    public Double getDiscount() {
        return discount;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }
}
