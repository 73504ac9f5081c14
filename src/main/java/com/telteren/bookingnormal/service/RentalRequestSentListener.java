/*
 * Handles a rental request-sent event: parses the payload, stores Trip.trip_id as the session ride
 * id, and posts the re-serialized JSON in a RentalRequestSentEvent on the event bus.
 */
package com.telteren.bookingnormal.service;

import com.telteren.core.utils.DebugLog;
import io.socket.emitter.Emitter;

import org.json.JSONObject;

import app.data.holders.EventBusHolder;
import app.data.holders.RentalRequestSentEvent;

class RentalRequestSentListener implements Emitter.Listener {
    final SocketService service;

    RentalRequestSentListener(SocketService service) {
        this.service = service;
    }

    @Override
    public void call(Object... args) {

        DebugLog.log("Socket Rental Request Sent");

        String requestInfoJson = (String) args[0];

        DebugLog.log("Request Json : " + requestInfoJson);

        String id;
        JSONObject jsonObject;
        JSONObject jObjMain;
        // The catch takes any Exception, so a missing Trip or trip_id silently prevents both the
        // stored id and the event; the String cast above sits outside the try and can still throw.
        try {
            jObjMain = new JSONObject(requestInfoJson);
            jsonObject = jObjMain.getJSONObject("Trip");
            id = jsonObject.getString("trip_id");
            service.sessionManager.setRideId(String.valueOf(id));

            RentalRequestSentEvent requestSentEvent = new RentalRequestSentEvent(jObjMain.toString());
            EventBusHolder.getBus().post(requestSentEvent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
