/*
 * Holds one saved card as Gson reads it from JSON: an id, the last four digits and the expiry
 * month and year, all as strings, plus a selection flag that no JSON key fills.
 */
package com.telteren.payment.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardModel implements Serializable {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("last4")
    private String last4;
    @Expose
    @SerializedName("exp_month")
    private String expMonth;
    @Expose
    @SerializedName("exp_year")
    private String expYear;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getLast4() {
        return last4;
    }

    public String getExpMonth() {
        return expMonth;
    }

    public String getExpYear() {
        return expYear;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
