/*
 * Handles acceptance of an outstation ride request: moves the session from searching to accepted
 * and on-ride, posts the raw JSON in a RequestAcceptedEvent, then stores the ride id and raises
 * the accepted notification for the outstation on-ride screen.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import com.telteren.bookingnormal.ui.activities.outstation.OutStationOnRideActivity;
import com.telteren.core.utils.DebugLog;
import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

import app.data.holders.EventBusHolder;
import app.data.holders.RequestAcceptedEvent;

class OutStationRequestAcceptedListener implements Emitter.Listener {
    final SocketService service;

    OutStationRequestAcceptedListener(SocketService service) {
        this.service = service;
    }

    @Override
    public void call(Object... args) {

        DebugLog.log("Socket Request Accepted");

        String requestInfoJson = (String) args[0];

        DebugLog.log("Request Json : " + requestInfoJson);

        service.sessionManager.setSearching(false);
        service.sessionManager.setRideAccepted(true);
        service.sessionManager.setOnRide(true);

        // Posted before parsing, so subscribers see the payload even if the Ride id lookup fails.
        RequestAcceptedEvent requestAcceptedEvent = new RequestAcceptedEvent(requestInfoJson);
        EventBusHolder.getBus().post(requestAcceptedEvent);

        try {
            JSONObject jObjMain = new JSONObject(requestInfoJson);
            JSONObject jsonObject = jObjMain.getJSONObject("Ride");
            // A numeric id is coerced, so {"Ride":{"id":7}} stores "7"; a JSONException here also
            // skips the notification.
            String id = jsonObject.getString("id");
            service.sessionManager.setRideId(String.valueOf(id));
            Intent i = new Intent(service.getBaseContext(), OutStationOnRideActivity.class);
            service.notifyRequestAccepted(requestInfoJson, i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
