/*
 * Handles a request-sent confirmation: it parses args[0] as JSON, saves Trip.trip_id as the
 * current trip id and posts the re-serialised JSON in a RentalRequestSentEvent. Any failure,
 * including a non-String argument, is caught and printed.
 */
package com.telteren.bookingnormal.service;

import app.data.holders.EventBusHolder;
import app.data.holders.RentalRequestSentEvent;

import com.telteren.core.utils.DebugLog;

import io.socket.emitter.Emitter;

import org.json.JSONObject;

class RequestSentJsonListener implements Emitter.Listener {

    final SocketService service;

    RequestSentJsonListener(SocketService SocketService) {
        this.service = SocketService;
    }

    @Override
    public void call(Object... args) {
        DebugLog.log("Socket Request Sent");
        final String tripJson = (String) args[0];
        DebugLog.log("Request Json : " + tripJson);

        try {
            // The expected shape is {"Trip":{"trip_id":...}}. If either key is missing, nothing is
            // saved and no event is posted.
            JSONObject responseJson = new JSONObject(tripJson);
            JSONObject tripObject = responseJson.getJSONObject("Trip");
            String tripId = tripObject.getString("trip_id");
            service.sessionManager.saveTripId(String.valueOf(tripId));
            final RentalRequestSentEvent event = new RentalRequestSentEvent(responseJson.toString());
            EventBusHolder.getBus().post(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
