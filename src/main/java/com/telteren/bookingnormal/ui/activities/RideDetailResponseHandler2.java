/*
 * Fills PaymentInfoActivity with the finished ride's details. The response is parsed with Gson
 * into RideDetailAPIModel and stored in activity.rideDetail, which the rating listeners read
 * later. The driver, vehicle, route, payment, fare, time, duration and distance views are then
 * filled. Errors show the server text as a message anchored on the vehicle view. Any exception
 * while filling is only printed, so views set before it keep their new values and later ones stay
 * unset.
 */
package com.telteren.bookingnormal.ui.activities;

import android.text.TextUtils;
import android.view.View;

import com.telteren.core.utils.CurrencyFormatter;
import com.telteren.core.utils.DateFormatter;
import com.telteren.core.utils.ImageLoader;
import com.telteren.payment.ui.models.RideDetailAPIModel;

import java.text.MessageFormat;
import java.util.Locale;

import org.json.JSONObject;

import app.shared.booking.R;
import app.common.base.network.callbacks.ApiCallback;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

class RideDetailResponseHandler2 implements ApiCallback {

    final PaymentInfoActivity activity;

    RideDetailResponseHandler2(PaymentInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

        activity.showProgress();
    }

    @Override
    public void onError(int rsCode, String rsData) {

        activity.hideProgress();

        activity.messageHelper.showMessage(activity.binding.vehicleText, rsData);
    }

    @Override
    public void onSuccess(int statusCode, JSONObject jsonObject) {

        activity.hideProgress();

        try {

            Gson gson = new GsonBuilder().create();
            // A non-null JSONObject prints as at least "{}", so an empty object passes this check
            // and parses into a model with null parts. The first nested getter then throws, and
            // the catch ends the filling.
            activity.rideDetail = TextUtils.isEmpty(jsonObject.toString()) ? null :
                    gson.fromJson(jsonObject.toString(), RideDetailAPIModel.class);

            if (activity.rideDetail != null) {

                // Ride type 3 reveals the corporate fare label. Nothing here hides it for other
                // types, so they keep the layout's visibility.
                if (activity.rideDetail.getRide().getType() == 3)
                    activity.binding.corporateFareText.setVisibility(View.VISIBLE);

                // Set driver image
                String imageUrl = activity.rideDetail.getDriver().getImage() == null ? "" :
                        activity.rideDetail.getDriver().getImage();
                ImageLoader.loadUserImage(Glide.with(activity), imageUrl, activity.binding.driverImage);

                // Set driver name
                String driverName = MessageFormat.format("{0}{1}{2}",
                        activity.rideDetail.getDriver().getFirstName(),
                        activity.getString(R.string.space),
                        activity.rideDetail.getDriver().getLastName());

                // The name is built as first name, the space resource and last name, then wrapped
                // in double quotes, so "A" and "B" display as "A B" with the quotes.
                activity.binding.driverNameText.setText("\"".concat(driverName).concat("\""));

                // Driver ratings
                activity.binding.ratingsText.setText(String.valueOf(activity.rideDetail.getDriver().getRatings()));

                // Set car info
                activity.binding.vehicleText.setText(activity.rideDetail.getVehicle().getManufacturer());

                // Set pickup location
                activity.binding.pickUpText.setText(activity.rideDetail.getRide().getLocation()
                        .getOrigin().getLocation());

                // Set drop location
                activity.binding.dropOffText.setText(activity.rideDetail.getRide().getLocation()
                        .getDestination().getLocation());

                // Check for payment
                switch (activity.rideDetail.getRide().getPaymentMode()) {

                    case 1:
                        // cash
                        activity.binding.paymentMode.setText(activity.getString(R.string.cash));
                        activity.binding.paymentMode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cash,
                                0, 0, 0);
                        break;

                    case 2:
                        // card
                        if (activity.preferences.getInt("manage_payment_from", 2) == 1)
                            activity.binding.doneButton.setText(MessageFormat.format("{0}{1}{2}",
                                    activity.getString(R.string.tap_to_pay_str), activity.getString(R.string.space),
                                    CurrencyFormatter.format(activity.preferences.getBoolean("is_rounded_fare", false),
                                            activity.rideDetail.getRide().getFare().getTotalFare(),
                                            activity.preferences.getValue("company_currency_symbol", "$"))));

                        activity.binding.paymentMode.setText(activity.getString(R.string.credit_small_caps));
                        activity.binding.paymentMode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_payment_card,
                                0, 0, 0);
                        break;

                    case 3:
                        // wallet
                        activity.binding.paymentMode.setText(activity.preferences.getString("payment_wallet_name",
                                activity.getString(R.string.wallet)));
                        activity.binding.paymentMode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_side_menu_wallet,
                                0, 0, 0);
                        break;

                    case 4:
                        // mobile money
                        activity.binding.paymentMode.setText(R.string.mobile_money);
                        activity.binding.paymentMode.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_side_menu_wallet,
                                0, 0, 0);
                        break;
                }

                // Set total fare
                double totalFare = activity.rideDetail.getRide().getFare().getTotalFare()
                        + activity.rideDetail.getRide().getFare().getUserAddedCancellation();

                activity.binding.fareText.setText(CurrencyFormatter.format(
                        activity.preferences.getBoolean("is_rounded_fare", false), totalFare,
                        activity.preferences.getValue("company_currency_symbol", "$")));

                activity.binding.dateTimeText.setText(DateFormatter.format(
                        activity.rideDetail.getRide().getRequestTime().intValue(), "MMM dd, yyyy"));

                // Date & time info
                activity.binding.pickUpTimeText.setText(DateFormatter.format(activity.rideDetail.getRide().getRequestTime().intValue(),
                        "hh:mm aa"));
                activity.binding.dropOffTimeText.setText(DateFormatter.format(activity.rideDetail.getRide().getEndTime().intValue(),
                        "hh:mm aa"));
                activity.binding.vehicleText.setText(activity.rideDetail.getVehicleType().getType());
                // Duration runs from start time to end time, while the pickup time shown above is
                // the request time.
                activity.binding.durationText.setText(DateFormatter.formatDuration(activity.rideDetail.getRide().getStartTime().intValue(),
                        activity.rideDetail.getRide().getEndTime().intValue()));
                // Distance uses English grouping and two decimals, so 1234.5 gives "1,234.50"
                // followed by the km resource. That resource is placed inside the format pattern,
                // so any % in it is read as a format code.
                activity.binding.distanceText.setText(String.format(Locale.ENGLISH, "%,.2f " + activity.getString(R.string.km),
                        activity.rideDetail.getRide().getDistance()));
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
