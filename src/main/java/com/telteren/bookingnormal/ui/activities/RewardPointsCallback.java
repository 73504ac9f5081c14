/*
 * Drives the paged reward-points screen from the API callbacks by writing directly into
 * RewardPointsActivity's fields. pageOffset decides which indicator is used: zero means the first
 * page and full-screen progress, and any other value means a loading row in the adapter. hasMore
 * is set true when a request starts and false when it ends. On success the response is mapped to
 * RedeemHistoryModel, the point totals are shown, and pageOffset is advanced by the number of
 * items received.
 */
package com.telteren.bookingnormal.ui.activities;

import com.google.gson.GsonBuilder;
import com.telteren.bookingnormal.ui.models.RedeemHistoryModel;

import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;

class RewardPointsCallback implements ApiCallback {

    final RewardPointsActivity activity;

    RewardPointsCallback(RewardPointsActivity rewardPointsActivity) {
        this.activity = rewardPointsActivity;
    }

    @Override
    public void onStart() {
        if (this.activity.pageOffset == 0) {
            this.activity.showProgress();
        } else {
            this.activity.adapter.showLoadingItem();
        }
        // Set true for the whole time a request is in flight and cleared again in both onError and
        // onSuccess.
        this.activity.hasMore = true;
    }

    @Override
    public void onError(int errorCode, String msg) {
        if (this.activity.pageOffset == 0) {
            this.activity.hideProgress();
        } else {
            this.activity.adapter.removeLoadingItem();
        }
        this.activity.hasMore = false;
        this.activity.messageHelper.show(this.activity.binding.getRoot(), msg);
    }

    @Override
    public void onSuccess(int successCode, JSONObject response) {
        if (this.activity.pageOffset == 0) {
            this.activity.hideProgress();
        } else {
            this.activity.adapter.removeLoadingItem();
        }
        this.activity.hasMore = false;
        // loading becomes true only when "is_last" equals "Y", ignoring case.
        this.activity.loading = "Y".equalsIgnoreCase(response.optString("is_last"));
        RedeemHistoryModel redeemHistoryModel = new GsonBuilder().create().fromJson(response.toString(), RedeemHistoryModel.class);
        this.activity.selectedCount = redeemHistoryModel.getRemainingPoints();

        this.activity.binding.totalPointsText.setText(String.valueOf(redeemHistoryModel.getTotalPoints()));
        this.activity.binding.remainingPointsText.setText(String.valueOf(redeemHistoryModel.getRemainingPoints()));
        // Redeem is enabled only when the remaining balance is positive.
        this.activity.binding.tvRedeem.setEnabled(redeemHistoryModel.getRemainingPoints() > 0);
        if (redeemHistoryModel.getRedeemHistoryList() != null) {
            // Example: an offset of 20 plus 10 received items gives a next offset of 30. A null
            // list leaves the offset unchanged.
            this.activity.pageOffset = this.activity.pageOffset + redeemHistoryModel.getRedeemHistoryList().size();
            this.activity.adapter.addRewards(redeemHistoryModel.getRedeemHistoryList());
        }
        this.activity.updateEmptyState();
    }
}
