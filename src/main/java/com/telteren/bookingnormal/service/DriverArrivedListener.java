/*
 * Handles a driver-arrived event for a standard ride. It marks the driver inbound, resets the
 * arriving notice, stores the ride id from the payload and posts an empty UrlHolder. It then shows
 * an arrival notification opening OnRideActivity and acknowledges the event as "driverArrived".
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import app.data.holders.EventBusHolder;
import app.data.holders.UrlHolder;

import com.telteren.bookingnormal.ui.activities.OnRideActivity;
import com.telteren.core.utils.DebugLog;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

class DriverArrivedListener implements Emitter.Listener {

    final SocketService service;

    DriverArrivedListener(SocketService SocketService) {
        this.service = SocketService;
    }

    @Override
    public void call(Object... args) {
        service.sessionManager.setDriverInbound(true);
        service.sessionManager.setArrivingNotified(false);

        try {


            // Expects args[0] to be a JSON string shaped like {"Ride":{"id":...}}. A parse failure
            // only skips saving the id, and the rest of the method still runs.
            JSONObject requestJson = new JSONObject((String) args[0]);
            JSONObject rideObject = requestJson.getJSONObject("Ride");
            String tripId = rideObject.getString("id");
            service.sessionManager.saveTripId(String.valueOf(tripId));


        } catch (JSONException e) {
            e.printStackTrace();
        }

        DebugLog.log("Socket On Driver Arrived");
         final UrlHolder fragmentNotifyEvent = new UrlHolder("");
        EventBusHolder.getBus().post(fragmentNotifyEvent);

        // The raw payload string is passed on unchanged for the notification to use.
        final String tripJson = (String) args[0];
        final Intent intent = new Intent(service.getBaseContext(), OnRideActivity.class);
        service.notifyDriverHere(tripJson, intent);

        service.sendAcknowledgement(args, "driverArrived");
    }
}
