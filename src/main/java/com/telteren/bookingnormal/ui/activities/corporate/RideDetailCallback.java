/*
 * Handles the trip-detail response for the payment-info screen. Progress shows during the call,
 * and an error appears as a snackbar on the date view. On success the JSON is parsed with Gson
 * into rideDetail, and the summary views are filled from it: date visibility, driver photo,
 * payment-mode line, amount due and request date. Everything after parsing sits in one try block,
 * so a failure part way leaves the remaining views unset and only prints a stack trace.
 */
package com.telteren.bookingnormal.ui.activities.corporate;

import android.text.TextUtils;
import android.view.View;

import app.common.base.network.callbacks.ApiCallback;
import app.resources.ResourceIds;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.DateFormatter;
import com.telteren.core.utils.ImageLoader;
import com.telteren.payment.ui.models.RideDetailAPIModel;

import java.text.MessageFormat;

import org.json.JSONObject;

class RideDetailCallback implements ApiCallback {
    final CorporatePaymentInfoActivity activity;

    RideDetailCallback(CorporatePaymentInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgress();
    }

    @Override
    public void onError(int errorCode, String message) {
        activity.hideProgress();
        activity.snackHelper.showError(activity.binding.howRideView, message);
    }

    @Override
    public void onSuccess(int responseCode, JSONObject result) {
        activity.hideProgress();
        try {

            Gson gson = new GsonBuilder().create();
            // A null parse result skips every view update below, leaving rideDetail null.
            activity.rideDetail = TextUtils.isEmpty(result.toString()) ? null : gson.fromJson(result.toString(), RideDetailAPIModel.class);
            if (activity.rideDetail != null) {
                // Only ride type 3 reveals the date view; other types keep the layout's
                // visibility.
                if (activity.rideDetail.getRide().getType() == 3) {
                    activity.binding.dateView.setVisibility(View.VISIBLE);
                }
                // A null driver image is replaced before loading, so the loader never receives
                // null.
                ImageLoader.loadUserImage(Glide.with(activity), activity.rideDetail.getDriver().getImage() == null ? "" : activity.rideDetail.getDriver().getImage(), activity.binding.closeImage);

                // Payment modes 1 to 4 set the payment-made-by line, and any other mode leaves it
                // as laid out. Only mode 2 also sets the title to a tap-to-pay prompt with the
                // total fare. That title differs from the done string, so a tap on the done button
                // starts payment. Mode 3 uses the stored wallet name, falling back to the wallet
                // string.
                switch (activity.rideDetail.getRide().getPaymentMode()) {
                    case 1:
                        activity.binding.doneButtonView.setText(activity.getString(ResourceIds.payment_made_by, activity.getString(ResourceIds.cash)));
                        break;
                    case 2:
                        activity.binding.doneButtonView.setText(activity.getString(ResourceIds.payment_made_by, activity.getString(ResourceIds.credit_small_caps)));
                        activity.binding.titleView.setText(MessageFormat.format("{0}{1}{2}", activity.getString(ResourceIds.tap_to_pay_str), activity.getString(ResourceIds.space), CurrencyFormatter.formatCurrency(activity.prefs.getBoolean("is_rounded_fare", false), activity.rideDetail.getRide().getFare().getTotalFare(), activity.prefs.getString("company_currency_symbol", "$"))));
                        break;
                    case 3:
                        activity.binding.doneButtonView.setText(activity.getString(ResourceIds.payment_made_by, activity.prefs.getPreference("payment_wallet_name", activity.getString(ResourceIds.wallet))));
                        break;
                    case 4:
                        activity.binding.doneButtonView.setText(activity.getString(ResourceIds.payment_made_by, activity.getString(ResourceIds.mobile_money)));
                        break;
                }
                // The amount shown adds the rider's cancellation charge to the total fare (20.00
                // plus 3.00 shows 23.00), while the tap-to-pay title uses the total fare alone.
                double total = activity.rideDetail.getRide().getFare().getTotalFare() + activity.rideDetail.getRide().getFare().getUserAddedCancellation();
                activity.binding.paymentView.setText(CurrencyFormatter.formatCurrency(activity.prefs.getBoolean("is_rounded_fare", false), total, activity.prefs.getString("company_currency_symbol", "$")));
                activity.binding.howRideView.setText(DateFormatter.formatDate(activity.rideDetail.getRide().getRequestTime(), "MMM dd, yyyy"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
