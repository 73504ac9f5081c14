/*
 * Maps a points redemption history: "RedeemHistory" becomes a list of Reward entries, each with
 * points and an Integer redeem date, alongside remaining and total point counts.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RedeemHistoryModel implements Serializable {
    @Expose
    @SerializedName("RedeemHistory")
    private List<Reward> redeemHistoryList;
    /**
     * Both counts are taken as sent; nothing here checks them against each other or against the
     * points in the list.
     */
    @Expose
    @SerializedName("remaining_points")
    private Integer remainingPoints;
    @Expose
    @SerializedName("total_points")
    private Integer totalPoints;

    public List<Reward> getRedeemHistoryList() {
        return redeemHistoryList;
    }

    public Integer getRemainingPoints() {
        return remainingPoints;
    }

    public Integer getTotalPoints() {
        return totalPoints;
    }

    public class Reward implements Serializable {
        @Expose
        @SerializedName("point")
        private Integer point;
        @Expose
        @SerializedName("redeem_date")
        private Integer redeemDate;

        public Integer getPoint() {
            return point;
        }

        public Integer getRedeemDate() {
            return redeemDate;
        }
    }
}
