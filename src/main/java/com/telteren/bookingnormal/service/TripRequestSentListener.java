/*
 * Handles a trip request confirmation: it parses args[0], saves Trip.trip_id as the current trip
 * id and posts the re-serialised JSON in a TripRequestEvent, not the rental event used by
 * RequestSentListener. No acknowledgement is sent.
 */
package com.telteren.bookingnormal.service;

import app.data.holders.EventBusHolder;
import app.data.holders.TripRequestEvent;

import com.telteren.core.utils.DebugLog;

import io.socket.emitter.Emitter;

import org.json.JSONObject;

class TripRequestSentListener implements Emitter.Listener {

    final SocketService service;

    TripRequestSentListener(SocketService socketService) {
        this.service = socketService;
    }

    @Override
    public void call(Object... args) {

        DebugLog.log("Socket Request Sent");
        final String tripJson = (String) args[0];
        DebugLog.log("Request Json : " + tripJson);

        try {
            // A missing Trip object or trip_id, or a non-String argument, is caught below and
            // skips both the save and the event.
            JSONObject responseJson = new JSONObject(tripJson);
            JSONObject tripObject = responseJson.getJSONObject("Trip");
            String tripId = tripObject.getString("trip_id");

            service.sessionManager.saveTripId(String.valueOf(tripId));
            final TripRequestEvent event = new TripRequestEvent(responseJson.toString());
            EventBusHolder.getBus().post(event);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
