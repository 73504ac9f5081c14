/*
 * Click listener that sends a view tap to RewardPointsActivity's onBackPressed, so a toolbar or
 * icon acts as the back key.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class RewardPointsBackListener implements View.OnClickListener
{
    final RewardPointsActivity activity;

    RewardPointsBackListener(RewardPointsActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onClick(View view)
    {
        activity.onBackPressed();
    }
}
