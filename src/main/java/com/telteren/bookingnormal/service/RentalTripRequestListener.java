/*
 * Parses a rental trip payload, stores its Trip.trip_id as the session ride id, then posts the
 * parsed object, serialized again, in a RentalRequestSentEvent on the event bus.
 */
package com.telteren.bookingnormal.service;

import org.json.JSONObject;

import com.telteren.core.utils.DebugLog;
import io.socket.emitter.Emitter;

import app.data.holders.EventBusHolder;
import app.data.holders.RentalRequestSentEvent;

class RentalTripRequestListener implements Emitter.Listener {
    final SocketService service;

    RentalTripRequestListener(SocketService service) {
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
        try {
            jObjMain = new JSONObject(requestInfoJson);
            jsonObject = jObjMain.getJSONObject("Trip");
            id = jsonObject.getString("trip_id");
            service.sessionManager.setRideId(String.valueOf(id));

            // toString rebuilds the JSON from the parsed object, so whitespace in the incoming
            // string is not kept; this post happens only after the id was stored.
            RentalRequestSentEvent requestSentEvent = new RentalRequestSentEvent(jObjMain.toString());
            EventBusHolder.getBus().post(requestSentEvent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
