/*
 * Maps one page of ride history: "History" becomes a list of History entries, and "is_last" is
 * kept as the raw string.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.telteren.payment.ui.models.RideDetailAPIModel;

import java.io.Serializable;
import java.util.List;

public class HistoryAPIModel implements Serializable {
    @Expose
    @SerializedName("History")
    private List<History> history;
    @Expose
    @SerializedName("is_last")
    private String isLast;

    public List<History> getHistory() {
        return history;
    }

    public String getIs_last() {
        return isLast;
    }

    /**
     * Adds no members of its own; every field and getter comes from RideDetailAPIModel.
     */
    public class History extends RideDetailAPIModel implements Serializable {
    }
}
