package com.telteren.bookingnormal.ui.activities;

import android.view.View;

import app.common.base.network.callbacks.ApiCallback;

import org.json.JSONObject;

class PromoApplyCallback implements ApiCallback {

    /**
     * This is the code as typed. It is stored on the activity only once the server accepts it.
     */
    final String code; // Reference to the promo code being applied
    final CabSelectionActivity activity; // Reference to the parent activity

    // Constructor to initialize the activity and promo code references
    PromoApplyCallback(CabSelectionActivity cabSelectionActivity, String code) {
        this.activity = cabSelectionActivity;
        this.code = code;
    }

    /**
     * This method is triggered when the promo code application process starts.
     * It shows a loader to indicate that the process is ongoing.
     */
    @Override
    public void onStart() {
        // Show loader to indicate the promo code is being applied
        activity.showLoader();
    }

    /**
     * This method is triggered if the promo code application process encounters an error.
     * It hides the loader and shows an error message.
     *
     * @param statusCode The error code.
     * @param message The error message.
     */
    @Override
    public void onError(int statusCode, String message) {
        // Hide the loader and show an error message
        activity.hideLoader();
        // On error, promoModel and promoCode are left unchanged, and the message appears on the
        // promo layout.
        activity.messenger.showMessage(activity.binding.getRoot(), message);
    }

    /**
     * This method is triggered if the promo code application process is successful.
     * It processes the promo code response, updates the fare, and displays the applied promo code.
     *
     * @param statusCode The success code.
     * @param response The response data.
     */
    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        // Hide the loader on successful response
        activity.hideLoader();

        // Retrieve promo code details from the response
        int type = response.optInt("type"); // Type of promo code
        // A missing key gives 0 from optInt and NaN from optDouble. Those values go into
        // promoModel unchanged.
        double value = response.optDouble("value"); // Value of the promo code

        // Update the promoModel with the applied flag, type, and value
        activity.fareCalculator.setDiscountApplied(true);  // Mark the promo code as applied
        // The promo must be set before notifyDataSetChanged and displaySelectedCabInfo, so the
        // redraw and fare update below see it.
        activity.fareCalculator.setDiscountType(type);  // Set the promo code type
        activity.fareCalculator.setDiscountValue(value); // Set the promo code value

        // Notify the cab adapter to refresh its items
        activity.cabAdapter.notifyDataSetChanged();

        // Apply the promo code to the fare
        activity.displaySelectedCabInfo(activity.cabAdapter.getSelectedPosition(), true);
        // promoCode is set after the fare update, so displaySelectedCabInfo runs while the
        // previous code is still stored.
        activity.promoCode = this.code; // Set the applied promo code

        // Show the promo code on the UI
        activity.binding.subtitleText.setText(activity.promoCode);
        activity.binding.subtitleText.setVisibility(View.VISIBLE);
    }
}
