/*
 * Click listener that makes a view act like the back key by calling onBackPressed on the emergency
 * contact screen.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class EmergencyContactBackListener implements View.OnClickListener {

    final EmergencyContactActivity activity;

    EmergencyContactBackListener(EmergencyContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.onBackPressed();
    }
}
