/*
 * Fills the payment info screen from the rental trip detail response. It parses the response into
 * a RideDetailAPIModel and stores it on the activity, then sets the date visibility, driver image,
 * payment-mode text, total bill and request date. Storing ride is what enables the activity's pay,
 * receipt and review paths.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.text.TextUtils;
import android.view.View;

import app.resources.ResourceIds;
import app.common.base.network.callbacks.ApiCallback;
import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.DateFormatter;
import com.telteren.core.utils.ImageLoader;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telteren.payment.ui.models.RideDetailAPIModel;

import java.text.MessageFormat;

import org.json.JSONObject;

class TripDetailCallback implements ApiCallback
{
    final RentalPaymentInfoActivity activity;

    TripDetailCallback(RentalPaymentInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {
        activity.showProgress();
    }

    @Override
    public void onRequestFailed(int responseCode, String message) {
        activity.hideProgress();
        // The error is anchored to howRideView, and ride keeps its previous value.
        activity.messageHelper.showError(activity.binding.howRideView, message);
    }

    @Override
    public void onRequestSuccess(int responseCode, JSONObject response) {
        activity.hideProgress();
        try
        {
            Gson gson = new GsonBuilder().create();
            // Ride is replaced on every success, so a later response overwrites the earlier model
            // before any view is updated.
            activity.ride = TextUtils.isEmpty(response.toString()) ? null : gson.fromJson(response.toString(), RideDetailAPIModel.class);
            if(activity.ride != null)
            {
                // Only ride type 3 shows the date view; other types leave its visibility as it
                // was.
                if(activity.ride.getRide().getType() == 3)
                    activity.binding.dateView.setVisibility(View.VISIBLE);
                // A null driver image is passed as "".
                ImageLoader.loadUserImage(Glide.with(activity), activity.ride.getDriver().getImage() == null ? "" : activity.ride.getDriver().getImage(), activity.binding.closeImage);
                // Only mode 2 also rewrites the title, to the tap-to-pay text plus the total fare;
                // modes outside 1 to 4 leave the payment text unchanged.
                switch (activity.ride.getRide().getPaymentMode())
                {
                    case 1: activity.binding.doneButtonView.setText(activity.getString(ResourceIds.payment_made_by, activity.getString(ResourceIds.cash))); break;
                    case 2:
                        activity.binding.doneButtonView.setText(activity.getString(ResourceIds.payment_made_by, activity.getString(ResourceIds.credit_small_caps)));
                        activity.binding.titleView.setText(MessageFormat.format("{0}{1}{2}", activity.getString(ResourceIds.tap_to_pay_str), activity.getString(ResourceIds.space), CurrencyFormatter.format(activity.preferences.getBoolean("is_rounded_fare", false), activity.ride.getRide().getFare().getTotalFare(), activity.preferences.getString("company_currency_symbol", "$"))));
                        break;
                    case 3:
                        activity.binding.doneButtonView.setText(activity.getString(ResourceIds.payment_made_by, activity.preferences.get("payment_wallet_name", activity.getString(ResourceIds.wallet))));
                        break;
                    case 4:
                        activity.binding.doneButtonView.setText(activity.getString(ResourceIds.payment_made_by, activity.getString(ResourceIds.mobile_money)));
                        break;
                }

                // The shown bill adds the user-added cancellation to the total fare, for example
                // 20.0 plus 5.0 gives 25.0, while the tap-to-pay title shows the total fare alone.
                Double totalBill = activity.ride.getRide().getFare().getTotalFare() + activity.ride.getRide().getFare().getUserAddedCancellation();
                activity.binding.paymentView.setText(CurrencyFormatter.format(activity.preferences.getBoolean("is_rounded_fare", false), totalBill, activity.preferences.getString("company_currency_symbol", "$")));
                activity.binding.howRideView.setText(DateFormatter.format(activity.ride.getRide().getRequestTime(), "MMM dd, yyyy"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
