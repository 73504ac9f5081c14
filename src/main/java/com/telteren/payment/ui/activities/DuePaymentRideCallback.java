/*
 * Loads the details of the ride that still has a fare due and fills DuePaymentActivity's views
 * from them: the pay button label, the due message, the destination line, the driver photo and the
 * vehicle/time line. A request error shows a toast and leaves the screen through onBackPressed.
 * The stored "manage_payment_from" value chooses between loading the card list (2, the default)
 * and enabling the pay button at once (1).
 */
package com.telteren.payment.ui.activities;

import android.text.TextUtils;

import app.common.base.network.callbacks.ApiCallback;
import app.resources.ResourceIds;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.DateFormatter;
import com.telteren.core.utils.ImageLoader;
import com.telteren.payment.ui.models.RideDetailAPIModel;

import java.text.MessageFormat;

import org.json.JSONObject;
import com.bumptech.glide.Glide;

class DuePaymentRideCallback implements ApiCallback {
    final DuePaymentActivity activity;

    DuePaymentRideCallback(DuePaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {
        activity.showProgress();
    }

    @Override
    public void onRequestError(int statusCode, String message) {
        activity.hideProgress();
        activity.messages.showToast(message);
        activity.onBackPressed();
    }

    @Override
    public void onRequestSuccess(int statusCode, JSONObject response) {
        activity.hideProgress();

        // Mode 2, also used when the preference is unset, needs a card before paying. The card
        // list is fetched here, and its callback enables the pay button once a card is found.
        if (activity.preferences.getInt("manage_payment_from", 2) == 2) {
            activity.fetchCardList();
        }

        // Any exception while parsing or reading the nested ride fields is caught and printed.
        // Views not yet reached at that point keep their previous text.
        try {
            Gson gson = new GsonBuilder().create();
            // When rideDetail ends up null, none of the views below are updated.
            activity.rideDetail = TextUtils.isEmpty(response.toString()) ? null : gson.fromJson(response.toString(), RideDetailAPIModel.class);
            if (activity.rideDetail != null) {
                // The label joins tap_to_pay, a space and the total fare. The fare is formatted
                // with the stored rounding flag and currency symbol, which defaults to "$" and no
                // rounding.
                activity.binding.payButton.setText(MessageFormat.format("{0}{1}{2}", activity.getString(ResourceIds.tap_to_pay), activity.getString(ResourceIds.space), CurrencyFormatter.format(activity.preferences.getBoolean("is_rounded_fare", false), activity.rideDetail.getRide().getFare().getTotalFare(), activity.preferences.getString("company_currency_symbol", "$"))));
                // In mode 1 no card list is loaded, so the button is enabled as soon as the fare
                // is known.
                if (activity.preferences.getInt("manage_payment_from", 2) == 1) {
                    activity.binding.payButton.setEnabled(true);
                }
                activity.binding.dueMessageText.setText(MessageFormat.format("{0}{1}{2}{3}{4}", activity.getString(ResourceIds.pya), activity.getString(ResourceIds.space), CurrencyFormatter.format(activity.preferences.getBoolean("is_rounded_fare", false), activity.rideDetail.getRide().getFare().getTotalFare(), activity.preferences.getString("company_currency_symbol", "$")), activity.getString(ResourceIds.space), activity.getString(ResourceIds.due_message_detail)));
                activity.binding.tripDestinationText.setText(MessageFormat.format("{0}{1}{2}", activity.getString(ResourceIds.trip_to), activity.getString(ResourceIds.space), activity.rideDetail.getRide().getLocation().getDestination().getLocation()));
                // A missing driver image becomes an empty string before it reaches ImageLoader.
                String image = activity.rideDetail.getDriver().getImage() == null ? "" : activity.rideDetail.getDriver().getImage();
                ImageLoader.loadUserImage(Glide.with(activity), image, activity.binding.driverImage);
                // The request time is converted with intValue and formatted with the pattern
                // "hh:mm aa, dd MMM yyyy", then joined after the vehicle type and a comma.
                activity.binding.rideInfoText.setText(MessageFormat.format("{0}{1}{2}{3}", activity.rideDetail.getVehicleType().getType(), activity.getString(ResourceIds.comma), activity.getString(ResourceIds.space), DateFormatter.format(activity.rideDetail.getRide().getRequestTime().intValue(), "hh:mm aa, dd MMM yyyy")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
