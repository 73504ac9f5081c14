/*
 * Routes a view click to RewardsActivity's onBackPressed, letting a toolbar navigation icon behave
 * like the system back key.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class RewardsBackListener implements View.OnClickListener
{
    final RewardsActivity activity;

    RewardsBackListener(RewardsActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onClick(View view)
    {
        activity.onBackPressed();
    }
}
