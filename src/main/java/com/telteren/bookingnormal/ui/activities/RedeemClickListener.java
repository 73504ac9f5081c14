/*
 * Checks the points typed into the redeem dialog in order: empty, not a positive whole number,
 * then more than available. It redeems on a pass and shows the matching validation message
 * otherwise.
 */
package com.telteren.bookingnormal.ui.activities;

import android.text.TextUtils;
import android.view.View;

import java.math.BigInteger;

import app.ui.SnackbarHelper;
import app.resources.ResourceIds;

class RedeemClickListener implements View.OnClickListener {
    final RewardPointsActivity activity;

    RedeemClickListener(RewardPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String string;
        SnackbarHelper snackbarHelper;
        if (TextUtils.isEmpty(activity.redeemDialogBinding.etPoints.getText().toString().trim())) {
            snackbarHelper = activity.snackbar;
            string = activity.getString(ResourceIds.validation_points);
        } else if (!TextUtils.isDigitsOnly(activity.redeemDialogBinding.etPoints.getText().toString().trim()) || new BigInteger(activity.redeemDialogBinding.etPoints.getText().toString().trim()).signum() <= 0) {
            snackbarHelper = activity.snackbar;
            string = activity.getString(ResourceIds.validation_invalid_points);
        } else if (new BigInteger(activity.redeemDialogBinding.etPoints.getText().toString().trim()).compareTo(BigInteger.valueOf(activity.selectedCount)) <= 0) {
            activity.redeemDialog.dismiss();
            activity.redeemPoints(activity.redeemDialogBinding.etPoints.getText().toString().trim());
            return;
        } else {
            snackbarHelper = activity.snackbar;
            string = activity.getString(ResourceIds.validation_invalid_redeem_points);
        }
        snackbarHelper.showToast(string);
    }
}
