/*
 * Handles the outstation cab-list response by sending it to one of three outcomes: a pending-dues
 * dialog, a forced cancellation-fee dialog, or the normal cab list. The normal path writes the
 * surge data, the cab types and the first selection into shared fields of the selection activity.
 * Only after that does it wire the booking button to the activity. Any parse failure or missing
 * key ends in a snackbar.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.view.View;

import app.common.base.network.callbacks.ApiCallback;
import app.shared.ride.R;

import com.google.gson.GsonBuilder;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.bookingnormal.ui.models.NearByCabOutstationAPIModel;

import org.json.JSONObject;

/**
 * Callback for processing cab list API response in the OutStation cab selection activity.
 */
class CabListCallback implements ApiCallback {
    final OutStationCabSelectionActivity activity;

    CabListCallback(OutStationCabSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {}

    @Override
    public void onError(int errorCode, String errorMessage) {
        activity.binding.progressBar.setVisibility(View.GONE);
        // The progress bar is hidden before the message, so an error never leaves the spinner
        // running.
        activity.messageHelper.showSnackbar(activity.binding.getRoot(), errorMessage);
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.hideLoading();
        try {
            // The whole body is parsed before any branch runs, so malformed JSON stops even the
            // dues dialogs and falls to the catch below.
            NearByCabOutstationAPIModel nearByCabAPIModel = new GsonBuilder().create()
                .fromJson(response.toString(), NearByCabOutstationAPIModel.class);
            // optString gives an empty string for a missing key, so an absent flag counts as not
            // Y.
            if ("Y".equalsIgnoreCase(response.optString("payment_due"))) {
                activity.showPayDuesDialog(response.getString("trip_id"));
            } else if ("Y".equalsIgnoreCase(response.optString("is_cancellation")) &&
                "Y".equalsIgnoreCase(response.optString("force_pay"))) {
                activity.isRoundTrip = true;
                double cancellationFare = response.getDouble("cancellation_amount");
                activity.showCancellationDuesDialog(cancellationFare);
            } else {
                // A fee with force_pay N is only shown as a message above the list, and the list
                // still loads.
                if ("Y".equalsIgnoreCase(response.optString("is_cancellation")) &&
                    "N".equalsIgnoreCase(response.optString("force_pay"))) {
                    activity.isRoundTrip = true;
                    double cancellationFee = response.getDouble("cancellation_amount");
                    activity.binding.titleText.setText(activity.getString(R.string.cancellation_charges_message,
                        CurrencyFormatter.format(activity.preferences.getBoolean("is_rounded_fare", false), cancellationFee,
                            activity.preferences.getStringOrDefault("company_currency_symbol", "$"))));
                    activity.binding.titleText.setVisibility(View.VISIBLE);
                }
                // getJSONObject and getDouble throw when surgePrice or its multiplier is missing,
                // which skips the cab list entirely.
                JSONObject surgePriceJson = response.getJSONObject("surgePrice");
                activity.surgePriceJson = surgePriceJson;
                activity.surgeMultiplier = activity.surgePriceJson.getDouble("multiplier");
                activity.cabTypes.addAll(nearByCabAPIModel.getCabType());
                // With no cab types, nothing is selected and the button gets no click listener
                // from here.
                if (!activity.cabTypes.isEmpty()) {
                    activity.adapter.updateCabTypes(activity.cabTypes, activity.surgeMultiplier);
                    activity.selectedCabType = activity.cabTypes.get(0);
                    activity.adapter.setSelectedPosition(0);
                    activity.binding.button.setOnClickListener(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.messageHelper.showSnackbar(activity.binding.getRoot(),
                e.getMessage() != null ? e.getMessage() : e.toString());
        }
    }
}
