/*
 * Handles acceptance of a rental ride request: moves the session from searching to accepted and
 * on-ride, posts the raw JSON in a RequestAcceptedEvent, then stores the ride id and raises the
 * accepted notification for the rental on-ride screen.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import com.telteren.bookingnormal.ui.activities.rental.RentalOnRideActivity;
import com.telteren.core.utils.DebugLog;
import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

import app.data.holders.EventBusHolder;
import app.data.holders.RequestAcceptedEvent;

class RentalRequestAcceptedListener implements Emitter.Listener {
    final SocketService service;

    RentalRequestAcceptedListener(SocketService service) {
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

        // Posted before parsing, so it reaches subscribers even when the payload lacks Ride.id.
        RequestAcceptedEvent requestAcceptedEvent = new RequestAcceptedEvent(requestInfoJson);
        EventBusHolder.getBus().post(requestAcceptedEvent);

        try {
            JSONObject jObjMain = new JSONObject(requestInfoJson);
            JSONObject jsonObject = jObjMain.getJSONObject("Ride");
            String id = jsonObject.getString("id");
            // getString coerces numbers, so an id of 15 is stored as "15"; on JSONException the
            // notification is skipped.
            service.sessionManager.setRideId(String.valueOf(id));
            Intent i = new Intent(service.getBaseContext(), RentalOnRideActivity.class);
            service.notifyRequestAccepted(requestInfoJson, i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
