/*
 * Parses the payload the same way as RequestSentJsonListener, saving Trip.trip_id and posting a
 * RentalRequestSentEvent, then sends an "onRequestSent" acknowledgement.
 */
package com.telteren.bookingnormal.service;

import app.data.holders.EventBusHolder;
import app.data.holders.RentalRequestSentEvent;

import com.telteren.core.utils.DebugLog;

import io.socket.emitter.Emitter;

import org.json.JSONObject;

class RequestSentListener implements Emitter.Listener {

    final SocketService service;

    RequestSentListener(SocketService socketService) {
        this.service = socketService;
    }

    @Override
    public void call(Object... args) {

        DebugLog.log("Socket Request Sent");
        final String tripJson = (String) args[0];
        DebugLog.log("Request Json : " + tripJson);

        try {
            // A missing Trip object or trip_id, or a non-String argument, skips both the save and
            // the event.
            JSONObject responseJson = new JSONObject(tripJson);
            JSONObject tripObject = responseJson.getJSONObject("Trip");
            String tripId = tripObject.getString("trip_id");
            service.sessionManager.saveTripId(String.valueOf(tripId));
            final RentalRequestSentEvent event = new RentalRequestSentEvent(responseJson.toString());
            EventBusHolder.getBus().post(event);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The acknowledgement sits after the try block, so it is sent even when parsing fails.
        service.sendAcknowledgement(args, "onRequestSent");
    }
}
