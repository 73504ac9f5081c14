/*
 * Handles the promo-code check started from the confirm-booking screen, wrapping it in the
 * activity's loading indicator. The code is stored on the activity only after the server accepts
 * it, so a rejected code never replaces one already applied.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.view.View;

import app.common.base.network.callbacks.ApiCallback;
import app.shared.ride.R;

import org.json.JSONObject;

/**
 * Callback for handling the response of the promo code check in the OutStation confirm booking activity.
 */
class PromoCodeCallback implements ApiCallback {
    final OutStationConfirmBookingActivity activity;
    final String promoCode;

    PromoCodeCallback(OutStationConfirmBookingActivity activity, String promoCode) {
        this.activity = activity;
        this.promoCode = promoCode;
    }

    @Override
    public void onStart() {
        activity.showLoading();
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        activity.hideLoading();
        activity.messageHelper.showSnackbar(activity.binding.getRoot(), errorMessage);
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        activity.hideLoading();
        // The response body is not read; any success counts as acceptance.
        activity.promoCode = promoCode;
        // The prompt view is hidden and the status view shows the applied message in its place.
        activity.binding.text14.setVisibility(View.GONE);
        activity.binding.text15.setVisibility(View.VISIBLE);
        activity.binding.text15.setText(R.string.promocode_applied);
    }
}
