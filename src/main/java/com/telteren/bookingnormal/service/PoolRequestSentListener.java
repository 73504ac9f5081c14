/*
 * Parses the first socket argument as a JSON string, stores Trip.trip_id in the session, posts the
 * payload on the event bus, and acknowledges the event.
 */
package com.telteren.bookingnormal.service;

import app.data.holders.EventBusHolder;
import app.data.holders.RentalRequestSentEvent;
import com.telteren.core.utils.DebugLog;

import io.socket.emitter.Emitter;

import org.json.JSONObject;

/**
 * Handles the pool request-sent socket event: stores the trip id and passes the payload on to the
 * pool finding screen.
 */
class PoolRequestSentListener implements Emitter.Listener {

    final SocketService service;

    PoolRequestSentListener(SocketService socketService) {
        this.service = socketService;
    }

    @Override
    public void call(Object... args) {
        DebugLog.log("Socket Pool Request Sent");
        try {
            // Any parse failure, including a missing Trip or trip_id, skips both the store and the
            // post.
            JSONObject responseJson = new JSONObject((String) args[0]);
            String tripId = responseJson.getJSONObject("Trip").getString("trip_id");
            service.sessionManager.setTripId(String.valueOf(tripId));
            EventBusHolder.getBus().post(new RentalRequestSentEvent(responseJson.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sits outside the try, so the acknowledgement goes out whether or not the payload parsed.
        service.sendAcknowledgement(args, "PonRequestSent");
    }
}
