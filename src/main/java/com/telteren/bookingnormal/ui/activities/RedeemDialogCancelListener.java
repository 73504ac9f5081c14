/*
 * Closes the redeem-points dialog of a RewardPointsActivity when its cancel button is clicked. The
 * dialog object stays in place, so the next tap on the redeem text reuses it.
 */
package com.telteren.bookingnormal.ui.activities;

import android.view.View;

class RedeemDialogCancelListener implements View.OnClickListener {
    final RewardPointsActivity activity;

    RedeemDialogCancelListener(RewardPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.redeemDialog.dismiss();
    }
}
