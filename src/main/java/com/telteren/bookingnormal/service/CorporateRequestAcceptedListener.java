/*
 * Handles acceptance of a corporate ride request: moves the session from searching to accepted,
 * on-ride and corporate mode, posts the raw JSON on the event bus, stores the ride id and raises
 * the accepted notification for the corporate on-ride screen.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import com.telteren.bookingnormal.ui.activities.corporate.CorporateOnRideActivity;
import com.telteren.core.utils.DebugLog;
import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

import app.data.holders.EventBusHolder;
import app.data.holders.RequestAcceptedEvent;

class CorporateRequestAcceptedListener implements Emitter.Listener {
    final SocketService service;

    CorporateRequestAcceptedListener(SocketService service) {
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
        service.sessionManager.setCorporateRide(true);

        // Posted with the full payload before parsing, so subscribers get it even if the id lookup
        // below fails.
        RequestAcceptedEvent requestAcceptedEvent = new RequestAcceptedEvent(requestInfoJson);
        EventBusHolder.getBus().post(requestAcceptedEvent);

        try {
            JSONObject jObjMain = new JSONObject(requestInfoJson);
            JSONObject jsonObject = jObjMain.getJSONObject("Ride");
            // getString coerces numbers, so {"Ride":{"id":42}} gives "42"; a missing Ride object
            // or id throws JSONException, and the notification below is then skipped.
            String id = jsonObject.getString("id");
            service.sessionManager.setRideId(String.valueOf(id));
            Intent i = new Intent(service.getBaseContext(), CorporateOnRideActivity.class);
            service.notifyRequestAccepted(requestInfoJson, i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
