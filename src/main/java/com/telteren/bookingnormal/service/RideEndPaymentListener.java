/*
 * Handles a ride end that leads to payment. It acknowledges the event as "endRide", updates the
 * session flags and saves Ride.id from the payload. It then posts the trip JSON in an EmailHolder
 * and shows a ride-completed notification opening NewPaymentInfoActivity.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import app.data.holders.EmailHolder;
import app.data.holders.EventBusHolder;

import com.telteren.bookingnormal.ui.activities.NewPaymentInfoActivity;
import com.telteren.core.utils.DebugLog;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

class RideEndPaymentListener implements Emitter.Listener {

    final SocketService service;

    RideEndPaymentListener(SocketService SocketService) {
        this.service = SocketService;
    }

    @Override
    public void call(Object... args) {
        // The acknowledgement is sent first, before the payload is parsed, so it goes out even for
        // a malformed payload.
        service.sendAcknowledgement(args, "endRide");

        // Ride-finishing is written true here and false at the end of this block, leaving it
        // false; booking-active ends true.
        service. sessionManager.setRideFinishing(true);
        service. sessionManager.setBookingActive(true);
        service. sessionManager.setAppInForeground(false);
        service. sessionManager.setDriverInbound(false);
        service. sessionManager.setArrivingNotified(false);
        service.  sessionManager.setRideFinishing(false);

        DebugLog.log("Socket On Ride End");
        String tripJson = (String) args[0];
        try {

            // A parse failure only skips saving the id; the event and the notification still
            // follow.
            JSONObject requestJson = new JSONObject(tripJson);
            JSONObject rideObject = requestJson.getJSONObject("Ride");
            String tripId = rideObject.getString("id");
            service.sessionManager.saveTripId(String.valueOf(tripId));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        DebugLog.log("Trip Json : " + tripJson);
        final EmailHolder emailHolder = new EmailHolder(tripJson);
        EventBusHolder.getBus().post(emailHolder);

        final Intent intent = new Intent(service.getBaseContext(), NewPaymentInfoActivity.class);
        service.notifyRideCompleted(tripJson, intent);
    }
}
