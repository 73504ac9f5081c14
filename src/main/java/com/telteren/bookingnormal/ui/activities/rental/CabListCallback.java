/*
 * Handles the nearby-cab response for RentalCabSelectionActivity and writes straight into that
 * activity's binding, flags and cab list. A successful response leads to one of three outcomes: a
 * dues dialog, a forced cancellation-payment dialog, or the cab list with an optional cancellation
 * notice. Any missing field or parse error falls into a single catch that shows the exception
 * message.
 */
package com.telteren.bookingnormal.ui.activities.rental;

import android.view.View;

import app.resources.ResourceIds;
import app.common.base.network.callbacks.ApiCallback;
import com.telteren.core.utils.CurrencyFormatter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telteren.bookingnormal.ui.models.NearByCabAPIModel;

import org.json.JSONObject;

class CabListCallback implements ApiCallback
{
    final RentalCabSelectionActivity activity;

    CabListCallback(RentalCabSelectionActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestFailed(int responseCode, String message) {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.messageHelper.showError(activity.binding.getRoot(), message);
    }

    @Override
    public void onRequestSuccess(int responseCode, JSONObject response) {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.hideProgress();
        try {
            Gson gson = new GsonBuilder().create();
            // The body is parsed before any flag is checked, so a body Gson cannot map fails every
            // branch, including the dues case.
            NearByCabAPIModel nearByCabAPIModel = gson.fromJson(response.toString(), NearByCabAPIModel.class);
            // optString gives "" for a missing key, so an absent flag counts as not set, and
            // matching ignores case, so "y" also counts.
            if ("Y".equalsIgnoreCase(response.optString("payment_due"))) {
                activity.showPayDuesDialog(response.getString("trip_id"));
            } else if ("Y".equalsIgnoreCase(response.optString("is_cancellation")) && "Y".equalsIgnoreCase(response.optString("force_pay"))) {
                activity.isCancellation = true;
                double amount = response.getDouble("cancellation_amount");
                activity.showCancellationDialog(amount);
            } else
            {
                // When is_cancellation is Y and force_pay is neither Y nor N (missing, for
                // example), no notice is shown and the list still loads.
                if("Y".equalsIgnoreCase(response.optString("is_cancellation")) && "N".equalsIgnoreCase(response.optString("force_pay")))
                {
                    activity.isCancellation = true;
                    double amount = response.getDouble("cancellation_amount");
                    activity.binding.tvCancellationMessage.setText(activity.getString(ResourceIds.cancellation_charges_message, CurrencyFormatter.format(activity.preferences.getBoolean("is_rounded_fare", false), amount, activity.preferences.getString("company_currency_symbol", "$"))));
                    activity.binding.tvCancellationMessage.setVisibility(View.VISIBLE);
                }
                JSONObject jsonSurgePrice = response.getJSONObject("surgePrice");
                activity.surgeMultiplier = jsonSurgePrice.getDouble("multiplier");
                // Cab types are appended to whatever the activity's list already holds, not
                // swapped in for it.
                activity.cabTypes.addAll(nearByCabAPIModel.getCabType());
                // The first cab is preselected and Continue gets its listener only when the list
                // is non-empty, so an empty response leaves Continue without a listener here.
                if (!activity.cabTypes.isEmpty()) {
                    activity.adapter.updateCabTypes(activity.cabTypes, activity.surgeMultiplier);
                    NearByCabAPIModel.CabType selectedCabType = activity.cabTypes.get(0);
                    activity.selectedCab = selectedCabType;
                    activity.adapter.setSelectedPosition(0);
                    activity.binding.btnContinue.setOnClickListener(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.messageHelper.showError(activity.binding.getRoot(),
                e.getMessage() != null ? e.getMessage() : e.toString());
        }
    }
}
