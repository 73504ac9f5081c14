/*
 * Click handler that treats a tap on its view as the system back button by calling the edit
 * profile activity's onBackPressed.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {

    final EditProfileActivity activity;

    BackClickListener2(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
