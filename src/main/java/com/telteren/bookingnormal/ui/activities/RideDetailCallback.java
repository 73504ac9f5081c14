/*
 * Fills the payment screen of NewPaymentInfoActivity from a ride-detail response. It parses the
 * JSON with Gson into RideDetailAPIModel, stores it on the activity and sets the payment mode,
 * total, date and driver image. A failed request shows a short snackbar, and any exception while
 * parsing or binding is printed and stops the remaining view updates.
 */
package com.telteren.bookingnormal.ui.activities;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.DateFormatter;
import com.telteren.core.utils.ImageLoader;
import com.telteren.payment.ui.models.RideDetailAPIModel;

import app.common.base.network.callbacks.ApiCallback;
import app.resources.ResourceIds;

import java.text.MessageFormat;

import org.json.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

class RideDetailCallback implements ApiCallback {
    final NewPaymentInfoActivity activity;

    RideDetailCallback(NewPaymentInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onError(int i, String message) {
        activity.hideProgress();
        // The message is anchored to dateView, and the screen stays open.
        activity.snackbar.showShortSnackbar(activity.binding.dateView, message);
    }

    @Override
    public void onSuccess(int i, JSONObject response) {
        activity.hideProgress();
        try {
            Gson gson = new GsonBuilder().create();
            activity.rideDetail = TextUtils.isEmpty(response.toString()) ? null : gson.fromJson(response.toString(), RideDetailAPIModel.class);
            if (activity.rideDetail != null) {
                // Ride type 3 is the only case that makes dateView visible; nothing here hides it
                // again.
                if (activity.rideDetail.getRide().getType().intValue() == 3) {
                    activity.binding.dateView.setVisibility(View.VISIBLE);
                }
                // A missing driver image is passed as an empty string rather than null.
                ImageLoader.loadUserImage(Glide.with(activity), activity.rideDetail.getDriver().getImage() == null ? "" : activity.rideDetail.getDriver().getImage(), activity.binding.closeImage);
                // Mode 1 is cash, 2 credit, 3 wallet and 4 mobile money; each sets the payment
                // text, and any other mode leaves it unchanged. Only credit also sets the
                // tap-to-pay label, to that text, a space and the formatted total fare.
                int paymentMode = activity.rideDetail.getRide().getPaymentMode();
                if (paymentMode != 1) {
                    if (paymentMode != 2) {
                        if (paymentMode != 3) {
                            if (paymentMode == 4) {
                                activity.binding.tvPaymentMode.setText(activity.getString(ResourceIds.payment_made_by, activity.getString(ResourceIds.mobile_money)));
                            }
                        } else {
                            TextView textView = activity.binding.tvPaymentMode;
                            // The wallet name comes from the payment_wallet_name preference and
                            // falls back to the wallet string.
                            textView.setText(activity.getString(ResourceIds.payment_made_by, activity.prefs.get("payment_wallet_name", activity.getString(ResourceIds.wallet))));
                        }
                    } else {
                        activity.binding.tvPaymentMode.setText(activity.getString(ResourceIds.payment_made_by, activity.getString(ResourceIds.credit_small_caps)));
                        activity.binding.tvTapToPay.setText(MessageFormat.format("{0}{1}{2}", activity.getString(ResourceIds.tap_to_pay_str), activity.getString(ResourceIds.space), CurrencyFormatter.format(activity.prefs.get("is_rounded_fare", false), activity.rideDetail.getRide().getFare().getTotalFare(), activity.prefs.getString("company_currency_symbol", "$"))));
                    }
                } else {
                    activity.binding.tvPaymentMode.setText(activity.getString(ResourceIds.payment_made_by, activity.getString(ResourceIds.cash)));
                }
                // Adds the user-added cancellation charge to the total fare, so 12.50 plus 2.00 is
                // formatted as 14.50 with the rounding flag and the currency symbol, which
                // defaults to "$".
                activity.binding.paymentView.setText(CurrencyFormatter.format(activity.prefs.get("is_rounded_fare", false), Double.valueOf(activity.rideDetail.getRide().getFare().getTotalFare() + activity.rideDetail.getRide().getFare().getUserAddedCancellation()), activity.prefs.getString("company_currency_symbol", "$")));
                // The request time is passed as an int and rendered with the "MMM dd, yyyy"
                // pattern.
                activity.binding.howRideView.setText(DateFormatter.format(activity.rideDetail.getRide().getRequestTime().intValue(), "MMM dd, yyyy"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
