/*
 * Click handler that routes a view tap to the select-address screen's onBackPressed.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class SelectAddressBackListener implements View.OnClickListener {

    private final SelectAddressActivity activity;

    SelectAddressBackListener(SelectAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
