/*
 * Handles ReferFriendActivity's referral request. Progress spans the call, and a failure shows the
 * message as a plain message. A success passes the raw JSON response to showReferralCode.
 */
package com.telteren.bookingnormal.ui.activities;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

class ReferFriendCallback implements ApiCallback {

    final ReferFriendActivity activity;

    ReferFriendCallback(ReferFriendActivity referFriendActivity) {
        activity = referFriendActivity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onFailure(int code, String message) {
        activity.hideProgress();
        activity.messages.showMessage(activity.binding.getRoot(), message);
    }

    @Override
    public void onSuccess(int code, JSONObject response) {
        activity.hideProgress();
        activity.showReferralCode(response);
    }
}
