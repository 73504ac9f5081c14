/*
 * Network callback for a reward-points redeem request on RewardPointsActivity. It shows a loader
 * when the request starts and hides it on either outcome before reporting.
 */
package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.widget.Toast;

import app.common.base.network.callbacks.ApiCallback;
import app.resources.ResourceIds;

import org.json.JSONObject;

class RedeemCallback implements ApiCallback
{
    final RewardPointsActivity activity;

    RedeemCallback(RewardPointsActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onStart()
    {
        activity.showLoading();
    }

    @Override
    public void onError(int statusCode, String message)
    {
        activity.hideLoading();
        // An error keeps the screen open and shows the server message in a snackbar anchored to
        // errorAnchorView.
        activity.messageHelper.showSnackbar(activity.binding.errorAnchorView, message);
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response)
    {
        activity.hideLoading();
        Toast.makeText(activity.getApplicationContext(), activity.getString(ResourceIds.redeemed_points_msg), Toast.LENGTH_SHORT).show();

        // RESULT_OK tells the screen that launched this one that the points were redeemed; the
        // result is set before finish so it is delivered.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
