/*
 * Forwards a view click to the EditLocationActivity passed in, calling its onBackPressed so the
 * tapped view acts as the back key.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class BackClickListener implements View.OnClickListener
{
    final EditLocationActivity activity;

    BackClickListener(EditLocationActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onClick(View v)
    {
        activity.onBackPressed();
    }
}
