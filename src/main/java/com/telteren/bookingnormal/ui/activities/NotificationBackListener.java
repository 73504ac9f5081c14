/*
 * Click listener that calls onBackPressed on whichever Activity it is given, letting a toolbar
 * icon or other view act as back.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class NotificationBackListener implements View.OnClickListener
{
    final android.app.Activity activity;

    NotificationBackListener(android.app.Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.onBackPressed();
    }
}
