/*
 * Reads Trip.trip_id from the incoming rental payload into the session ride id and posts the
 * parsed payload in a RentalRequestSentEvent; any exception inside the parse block is printed and
 * swallowed.
 */
package com.telteren.bookingnormal.service;

import org.json.JSONObject;

import com.telteren.core.utils.DebugLog;
import io.socket.emitter.Emitter;

import app.data.holders.EventBusHolder;
import app.data.holders.RentalRequestSentEvent;

class RentalTripSentListener implements Emitter.Listener {
    final SocketService service;

    RentalTripSentListener(SocketService service) {
        this.service = service;
    }


    @Override
    public void call(Object... args) {

        DebugLog.log("Socket Rental Request Sent");

        // This cast sits outside the try, so a non-String argument is not caught.
        String requestInfoJson = (String) args[0];

        DebugLog.log("Request Json : " + requestInfoJson);

        String id;
        JSONObject jsonObject;
        JSONObject jObjMain;
        try {
            jObjMain = new JSONObject(requestInfoJson);
            jsonObject = jObjMain.getJSONObject("Trip");
            id = jsonObject.getString("trip_id");
            // Example: {"Trip":{"trip_id":9}} stores "9"; if Trip is absent, getJSONObject throws
            // and no event is posted.
            service.sessionManager.setRideId(String.valueOf(id));

            RentalRequestSentEvent requestSentEvent = new RentalRequestSentEvent(jObjMain.toString());
            EventBusHolder.getBus().post(requestSentEvent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
