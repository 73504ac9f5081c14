/*
 * Fills the outstation payment-info screen from a ride-detail response. onStart and each end path
 * pair showLoading with hideLoading. A parsed result is stored in the activity's rideDetail field,
 * which later code such as the rating submit reads. The driver photo, payment-mode label, total
 * charged and request date are drawn from it. Parse and display failures are only printed.
 */
package com.telteren.bookingnormal.ui.activities.outstation;

import android.text.TextUtils;
import android.view.View;

import app.common.base.network.callbacks.ApiCallback;
import app.shared.ride.R;

import com.bumptech.glide.Glide;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.DateFormatter;
import com.telteren.core.utils.ImageLoader;
import com.telteren.payment.ui.models.RideDetailAPIModel;

import java.text.MessageFormat;

import org.json.JSONObject;

/**
 * Callback for processing ride detail API response in the OutStation payment info activity.
 */
class RideDetailCallback2 implements ApiCallback {
    final OutStationPaymentInfoActivity activity;

    RideDetailCallback2(OutStationPaymentInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showLoading();
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        activity.hideLoading();
        // The error snackbar is anchored to the date view.
        activity.messageHelper.showSnackbar(activity.binding.dateView, errorMessage);
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        activity.hideLoading();
        try {
            Gson gson = new GsonBuilder().create();
            // An empty body stores null, which skips every view update below.
            activity.rideDetail = TextUtils.isEmpty(response.toString()) ? null :
                gson.fromJson(response.toString(), RideDetailAPIModel.class);
            if (activity.rideDetail != null) {
                // Only ride type 3 reveals the ride-type view; other types leave its visibility
                // unchanged.
                if (activity.rideDetail.getRide().getType() == 3) {
                    activity.binding.rideTypeView.setVisibility(View.VISIBLE);
                }
                // A missing driver image becomes an empty string before it reaches the image
                // loader.
                String driverImage = activity.rideDetail.getDriver().getImage() == null ?
                    "" : activity.rideDetail.getDriver().getImage();
                ImageLoader.loadUserImage(Glide.with(activity), driverImage, activity.binding.closeImage);
                // Payment modes outside 1 to 4 leave the payment label unchanged.
                switch (activity.rideDetail.getRide().getPaymentMode()) {
                    case 1:
                        activity.binding.tvPaymentMode.setText(activity.getString(R.string.payment_made_by,
                            activity.getString(R.string.cash)));
                        break;
                    case 2:
                        activity.binding.tvPaymentMode.setText(activity.getString(R.string.payment_made_by,
                            activity.getString(R.string.credit_small_caps)));
                        // Only credit rides get a tap-to-pay line. It is built from the localized
                        // phrase, a space string and the formatted total fare, and it leaves out
                        // the user-added cancellation added below.
                        activity.binding.tvTapToPay.setText(MessageFormat.format("{0}{1}{2}", activity.getString(R.string.tap_to_pay_str),
                            activity.getString(R.string.space), CurrencyFormatter.format(activity.preferences.getBoolean("is_rounded_fare", false),
                            activity.rideDetail.getRide().getFare().getTotalFare(), activity.preferences.getStringOrDefault("company_currency_symbol", "$"))));
                        break;
                    case 3:
                        activity.binding.tvPaymentMode.setText(activity.getString(R.string.payment_made_by,
                            activity.preferences.getString("payment_wallet_name", activity.getString(R.string.wallet))));
                        break;
                    case 4:
                        activity.binding.tvPaymentMode.setText(activity.getString(R.string.payment_made_by,
                            activity.getString(R.string.mobile_money)));
                        break;
                }
                double totalFare = activity.rideDetail.getRide().getFare().getTotalFare();
                double additionalFee = activity.rideDetail.getRide().getFare().getUserAddedCancellation();
                // The shown amount adds the user-added cancellation to the total fare. A fare of
                // 120 with 15 added shows as 135 with the stored currency symbol, or $ when none
                // is stored.
                double totalWithXtra = totalFare + additionalFee;
                activity.binding.paymentView.setText(CurrencyFormatter.format(activity.preferences.getBoolean("is_rounded_fare", false),
                    Double.valueOf(totalWithXtra), activity.preferences.getStringOrDefault("company_currency_symbol", "$")));
                activity.binding.howRideView.setText(DateFormatter.format(activity.rideDetail.getRide().getRequestTime(), "MMM dd, yyyy"));
            }
        } catch (Exception e) {
            // No message reaches the user here, and a failure midway keeps any views already
            // updated above.
            e.printStackTrace();
        }
    }
}
