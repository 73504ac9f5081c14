package com.telteren.bookingnormal.ui.activities;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import app.common.base.network.callbacks.ApiCallback;
import com.telteren.payment.ui.models.RideDetailAPIModel;

import org.json.JSONObject;

/**
 * Handles the response for fetching ride details.
 * This class implements ApiCallback to handle API calls.
 */
class RideDetailResponseHandler implements ApiCallback {

        /**
         * This is the activity whose loader, ride detail and ride views are updated.
         */
        final OnRideActivity activity;

        /**
         * Constructor for RideDetailResponseHandler.
         * @param activity the OnRideActivity instance
         */
        RideDetailResponseHandler(OnRideActivity activity) {
            this.activity = activity;
        }

        /**
         * Called when the API call starts.
         * Displays the loader while fetching ride details.
         */
        @Override
        public void onStart() {
            // The loader is paired with hideLoader in both onError and onSuccess.
            activity.showLoader();
        }

        /**
         * Called when the API call fails.
         * Hides the loader and shows an error message.
         * @param statusCode the error status code
         * @param message the error message
         */
        @Override
        public void onError(int statusCode, String message) {
            activity.hideLoader();
            activity.messenger.showMessage(activity.binding.getRoot(), message);
        }

        /**
         * Called when the API call is successful.
         * Parses the response and updates the ride details.
         * @param statusCode the response status code
         * @param response the response JSON object
         */
        @Override
        public void onSuccess(int statusCode, JSONObject response) {
            // The loader is hidden before parsing, so a failure below does not leave it showing.
            activity.hideLoader();
            // Any exception, from parsing or the UI updates, is printed and shown, and the remaining
            // steps are skipped.
            try {
                Gson gson = new GsonBuilder().create();
                // Parse the response to update ride details
                activity.rideDetail = TextUtils.isEmpty(response.toString()) ? null : gson.fromJson(response.toString(), RideDetailAPIModel.class);

                // Update the UI according to the ride status
                activity.updateRideViews();
                // The status comes from currentRide, not from the newly parsed rideDetail.
                activity.startRideStatus(activity.currentRide.getStatus());
                activity.updateRideButtons();
                activity.refreshRideDetail();
            } catch (Exception e) {
                e.printStackTrace();
                activity.messenger.showMessage(activity.binding.getRoot(), "Could not load ride details");
            }
        }
    }
