/*
 * Tracks the apply-promo-code request for the booking-confirmation screen and holds the code that
 * was submitted. A failure hides the progress and shows the server text. A success swaps the apply
 * view for a confirmation label.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.view.View;

import org.json.JSONObject;

import app.common.base.network.callbacks.ApiCallback;
import app.resources.ResourceIds;

class PromoCodeCallback implements ApiCallback {

    final RentalConfirmBookingActivity activity;
    final String promoCode;

    PromoCodeCallback(final RentalConfirmBookingActivity activity, final String promoCode) {
        this.activity = activity;
        this.promoCode = promoCode;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onFailure(final int statusCode, final String text) {
        activity.hideProgress();
        activity.messenger.showError(activity.binding.getRoot(), text);
    }

    @Override
    public void onSuccess(final int statusCode, final JSONObject json) {

        activity.hideProgress();

        // The code is stored on the activity only here, so a rejected code never replaces the one
        // already applied.
        activity.promoCode = promoCode;

        activity.binding.applyPromoCodeView.setVisibility(View.GONE);
        activity.binding.promoCodeAppliedText.setVisibility(View.VISIBLE);
        activity.binding.promoCodeAppliedText.setText(ResourceIds.promocode_applied);
    }
}
