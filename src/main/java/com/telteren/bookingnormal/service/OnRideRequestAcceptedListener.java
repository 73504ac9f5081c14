/*
 * Handles acceptance of a standard ride request: moves the session from searching to accepted and
 * on-ride, stores the ride id when the payload has one, and posts a RequestAcceptedEvent. It then
 * raises the accepted notification for the on-ride screen and lastly hands the raw arguments to
 * stopDemoLocationUpdates with the tag "acceptRide".
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import com.telteren.bookingnormal.ui.activities.OnRideActivity;
import com.telteren.core.utils.DebugLog;
import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

import app.data.holders.EventBusHolder;
import app.data.holders.RequestAcceptedEvent;

class OnRideRequestAcceptedListener implements Emitter.Listener {
    final SocketService service;

    OnRideRequestAcceptedListener(SocketService service) {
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

        // A missing Ride object or id is only printed; the event, the notification and the stop
        // call below still run.
        try {
            JSONObject jObjMain = new JSONObject(requestInfoJson);
            JSONObject jsonObject = jObjMain.getJSONObject("Ride");
            String id = jsonObject.getString("id");
            service.sessionManager.setRideId(String.valueOf(id));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This event carries an empty string rather than the payload JSON.
        RequestAcceptedEvent requestAcceptedEvent = new RequestAcceptedEvent("");
        EventBusHolder.getBus().post(requestAcceptedEvent);

        Intent i = new Intent(service.getBaseContext(), OnRideActivity.class);
        service.notifyRequestAccepted(requestInfoJson, i);
        service.stopDemoLocationUpdates(args, "acceptRide");
    }
}
