/*
 * Maps a rewards summary: "rewards" becomes a list of RewardModel entries, each with an Integer
 * type and amount value, plus the remaining points as an Integer and the total rewards as a
 * string.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RewardsModel implements Serializable {
    @Expose
    @SerializedName("rewards")
    private List<RewardModel> rewards;
    @Expose
    @SerializedName("remaining_point")
    private Integer remainingPoint;
    /**
     * Read as a string, so it is not summed or compared as a number here.
     */
    @Expose
    @SerializedName("total_rewards")
    private String totalRewards;

    public List<RewardModel> getRewards() {
        return rewards;
    }

    public Integer getRemainingPoint() {
        return remainingPoint;
    }

    public String getTotalRewards() {
        return totalRewards;
    }

    public class RewardModel implements Serializable {
        /**
         * Raw number; this class defines no meaning for its values.
         */
        @Expose
        @SerializedName("reward_type")
        private Integer rewardType;
        @Expose
        @SerializedName("reward_amount_value")
        private Integer rewardAmountValue;

        public Integer getRewardType() {
            return rewardType;
        }

        public Integer getRewardAmountValue() {
            return rewardAmountValue;
        }
    }
}
