/*
 * Both outcomes hide progress and show a message anchored on the ride details layout through the
 * activity's message helper. Success uses the sos_message string and error uses the server text.
 * hideProgress runs even though onStart shows none.
 */
package com.telteren.bookingnormal.ui.activities;

import org.json.JSONObject;

import app.shared.booking.R;
import app.common.base.network.callbacks.ApiCallback;

/**
 * Confirms a successful SOS request to the user, or shows the error. Start leaves the screen
 * unchanged.
 */
class SosMessageResponseHandler implements ApiCallback {

    final OnRideActivity activity;

    SosMessageResponseHandler(OnRideActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onError(int rsCode, String rsData) {
        activity.hideProgress();
        // Showing the message is wrapped, so a failure while displaying it is printed instead of
        // being thrown back into the network callback.
        try {
            activity.messageHelper.showMessage(activity.binding.detailsLayout, rsData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(int statusCode, JSONObject jsonObject) {

        activity.hideProgress();

        try {

            // show sos confirmation
            String message = activity.getString(R.string.sos_message);
            activity.messageHelper.showMessage(activity.binding.detailsLayout, message);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }
}
