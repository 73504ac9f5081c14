/*
 * Handles a standard ride start. It clears the booking-active, foreground and arriving-notice
 * flags, saves Ride.id from the payload and posts the JSON in a PhoneHolder. It then shows a
 * ride-started notification opening OnRideActivity and finally acknowledges with "startRide".
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import app.data.holders.EventBusHolder;
import app.data.holders.PhoneHolder;

import com.telteren.bookingnormal.ui.activities.OnRideActivity;
import com.telteren.core.utils.DebugLog;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

class RideStartedListener implements Emitter.Listener {

    final SocketService service;

    RideStartedListener(SocketService SocketService) {
        this.service = SocketService;
    }

    @Override
    public void call(Object... args) {

        DebugLog.log("Socket On Ride Started");
        final String tripJson = (String) args[0];
        DebugLog.log("Trip Json : " + tripJson);

        service.sessionManager.setBookingActive(false);
        service.sessionManager.setAppInForeground(false);
        service.sessionManager.setArrivingNotified(false);
        // A parse failure here only skips saving the id; unlike in the rental listener, the event,
        // notification and acknowledgement still follow.
        try {

            JSONObject requestJson = new JSONObject(tripJson);
            JSONObject rideObject = requestJson.getJSONObject("Ride");
            String tripId = rideObject.getString("id");

            service.sessionManager.saveTripId(String.valueOf(tripId));


        } catch (JSONException e) {
            e.printStackTrace();
        }

        final PhoneHolder phoneHolder = new PhoneHolder(tripJson);
        EventBusHolder.getBus().post(phoneHolder);

        final Intent intent = new Intent(service.getBaseContext(), OnRideActivity.class);
        service.notifyRideStarted(tripJson, intent);
        // The acknowledgement comes last, so an exception thrown by the notification step would
        // prevent it from being sent.
        service.sendAcknowledgement(args, "startRide");
    }
}
