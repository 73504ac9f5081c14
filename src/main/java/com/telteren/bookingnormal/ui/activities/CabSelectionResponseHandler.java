package com.telteren.bookingnormal.ui.activities;

import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import app.common.base.network.callbacks.ApiCallback;
import app.resources.ResourceIds;
import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;
import com.telteren.core.utils.CurrencyFormatter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles responses for fetching nearby cabs and processing available cab types.
 * This class implements ApiCallback to handle API calls.
 */
class CabSelectionResponseHandler implements ApiCallback {

    /**
     * The handler keeps no state of its own. It reads and writes the activity's binding,
     * preferences and cab fields directly.
     */
    final CabSelectionActivity activity;

    /**
     * Constructor for CabSelectionResponseHandler.
     * @param activity the CabSelectionActivity instance
     */
    CabSelectionResponseHandler(CabSelectionActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when the API call starts.
     * Displays the loader.
     */
    @Override
    public void onStart() {
        // The loader stays up for the whole request. Both onError and onSuccess hide it again.
        activity.binding.progressView.setVisibility(View.VISIBLE);
    }

    /**
     * Called when the API call fails with an error.
     * Hides the loader and shows an error message.
     * @param code the error code
     * @param message the error message
     */
    @Override
    public void onError(int code, String message) {
        // INVISIBLE rather than GONE keeps the loader's layout space, so the screen does not shift
        // when it hides.
        activity.binding.progressView.setVisibility(View.INVISIBLE);
        activity.messenger.showMessage(activity.binding.getRoot(), message);
    }

    /**
     * Called when the API call is successful.
     * Parses the response and processes the available cabs.
     * @param code the response code
     * @param response the response object
     */
    @Override
    public void onSuccess(int code, JSONObject response) {
        // The loader is hidden before any parsing, so a JSONException below still leaves it
        // hidden.
        activity.binding.progressView.setVisibility(View.INVISIBLE);

        // A missing required key (trip_id, cancellation_amount, surgePrice or its multiplier)
        // jumps to the catch. That skips every later step, including the payment label update.
        try {
            // Check if payment is due
            if ("Y".equalsIgnoreCase(response.optString("payment_due"))) {
                // Dues take precedence over everything else. When payment_due is "Y", no cabs,
                // surge or markers are processed. optString gives "" for a missing key, so an
                // absent flag never counts as "Y".
                activity.showPayDuesDialog(response.getString("trip_id"));
            }
            // Check if it's a cancellation and the payment is forced
            else if ("Y".equalsIgnoreCase(response.optString("is_cancellation")) &&
                    "Y".equalsIgnoreCase(response.optString("force_pay"))) {
                // A forced cancellation fee limits payment to cash and skips cab processing
                // entirely.
                activity.cashOnly = true;
                double cancelAmount = response.getDouble("cancellation_amount");
                activity.showCancellationDuesDialog(cancelAmount);
            }
            else {
                // Handle non-forced cancellation
                if ("Y".equalsIgnoreCase(response.optString("is_cancellation")) &&
                        "N".equalsIgnoreCase(response.optString("force_pay"))) {
                    // A non-forced fee also limits payment to cash. Here the cab list still loads
                    // below, with the charge shown.
                    activity.cashOnly = true;
                    double amount = response.getDouble("cancellation_amount");
                    activity.binding.distanceText.setText(activity.getString(ResourceIds.cancellation_charges_message,
                            CurrencyFormatter.format(activity.preferences.getBoolean("is_rounded_fare", false),
                                    amount,
                                    activity.preferences.getStringValue("company_currency_symbol", "$"))));
                    activity.binding.distanceText.setVisibility(View.VISIBLE);
                }

                // Process available cabs
                activity.parseGeofence(response);

                // This is checked only after processAvailableCabs has run on this response.
                if (activity.serviceAvailable) {
                    // Fetch ride time and distance if service is available
                    activity.fetchTimeDistance(activity.pickupLat, activity.pickupLng, activity.dropLat, activity.dropLng);
                    // With no pickup address text yet, the map title is resolved from the pickup
                    // coordinates.
                    if (TextUtils.isEmpty(activity.pickupLocation)) {
                        activity.checkPickupAvailability(new LatLng(activity.pickupLat, activity.pickupLng), 0);
                    }
                }

                // Parse and process data from response
                Gson gson = new GsonBuilder().create();
                // The same response is read twice: as a JSONObject for flags and surge, and
                // through Gson for taxes, stand, company and cab types.
                NearByCabAPIModel nearByCabAPIModel = gson.fromJson(response.toString(), NearByCabAPIModel.class);

                // Populate taxes, pickup stand, and company info
                activity.taxes = nearByCabAPIModel.getTaxList();
                activity.pickupStand = nearByCabAPIModel.getNearPickupStand();
                if (nearByCabAPIModel.getCompany() != null) {
                    // company_id is written only when a company is present. Otherwise the stored
                    // value stays.
                    activity.preferences.put("company_id", nearByCabAPIModel.getCompany().getId());
                }

                // Process surge price info
                JSONObject surgePriceObject = response.getJSONObject("surgePrice");
                activity.surgePrice = surgePriceObject.toString();
                activity.surgeMultiplier = surgePriceObject.getDouble("multiplier");
                // surgeCharge changes only when flat_amount is present. Otherwise it keeps its
                // earlier value.
                if (surgePriceObject.has("flat_amount")) {
                    activity.surgeAmount = surgePriceObject.optDouble("flat_amount");
                }

                // Add available cabs to the cab list
                activity.cabTypes.clear();
                activity.cabTypes.addAll(nearByCabAPIModel.getCabType());

                if (!activity.cabTypes.isEmpty()) {
                    activity.cabAdapter.setCabTypes(activity.cabTypes, activity.surgeMultiplier, activity.surgeAmount);
                    // With two or more cab types, index 1 starts selected, and a single type uses
                    // index 0. An empty list leaves the previous selection and info untouched.
                    if (activity.cabTypes.size() > 1) {
                        activity.cabAdapter.setSelectedPosition(1);
                        activity.displaySelectedCabInfo(1, false);
                    } else {
                        activity.displaySelectedCabInfo(0, false);
                    }
                }

                // Display taxes if available
                if (nearByCabAPIModel.getTaxList() != null) {
                    // A null tax list leaves the adapter's earlier taxes in place.
                    activity.cabAdapter.setTaxes(nearByCabAPIModel.getTaxList());
                }

                // Display directions and markers
                if (!TextUtils.isEmpty(activity.dropLocation)) {
                    // With a drop location, the route is drawn only if this preference is on;
                    // otherwise only both markers are added.
                    if (activity.preferences.getBoolean("draw_path_on_ride_enable", false)) {
                        activity.fetchDirections();
                    } else {
                        activity.addSourceMarker();
                        activity.addDestinationMarker();
                    }
                } else {
                    activity.addSourceMarker();
                }
            }
            // This runs after all three branches, including the dues dialogs. "1" is used when no
            // mode is saved.
            String paymentMode = activity.preferences.getString("payment_mode", "1");
            activity.updatePaymentLabel(paymentMode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
