/*
 * Handles a rental ride start. It clears the booking-active, foreground and arriving-notice flags,
 * marks the driver inbound and posts the trip JSON in a PhoneHolder. It then saves the ride id and
 * shows a ride-started notification opening RentalOnRideActivity.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import app.data.holders.EventBusHolder;
import app.data.holders.PhoneHolder;

import com.telteren.bookingnormal.ui.activities.rental.RentalOnRideActivity;
import com.telteren.core.utils.DebugLog;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

class RentalRideStartedListener implements Emitter.Listener {

    final SocketService service;

    RentalRideStartedListener(SocketService socketService) {
        this.service = socketService;
    }

    @Override
    public void call(Object... args) {

        DebugLog.log("Socket On Ride Started");
        final String tripJson = (String) args[0];
        DebugLog.log("Trip Json : " + tripJson);

        service.sessionManager.setBookingActive(false);
        service.sessionManager.setAppInForeground(false);
        service.sessionManager.setArrivingNotified(false);
        // Unlike the standard and pool start listeners, this one sets the driver-inbound flag to
        // true.
        service.sessionManager.setDriverInbound(true);

        final PhoneHolder phoneHolder = new PhoneHolder(tripJson);
        EventBusHolder.getBus().post(phoneHolder);

        // The notification sits inside the try, so a payload without a Ride object or id skips
        // both the saved id and the notification. By then the PhoneHolder has already been posted.
        try {

            JSONObject requestJson = new JSONObject(tripJson);
            JSONObject rideObject = requestJson.getJSONObject("Ride");
            String tripId = rideObject.getString("id");
            service.sessionManager.saveTripId(String.valueOf(tripId));

            final Intent intent = new Intent(service.getBaseContext(), RentalOnRideActivity.class);
            service.notifyRideStarted(tripJson, intent);


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
}
