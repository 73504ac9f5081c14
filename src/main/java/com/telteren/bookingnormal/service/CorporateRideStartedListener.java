/*
 * Handles the start of a corporate ride: logs the trip JSON, sets the session to on-ride with
 * accepted, searching and driver-arriving cleared, and posts the payload in a PhoneHolder on the
 * event bus. It then stores the ride id and raises the ride-started notification for the corporate
 * on-ride screen.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import com.telteren.bookingnormal.ui.activities.corporate.CorporateOnRideActivity;
import com.telteren.core.utils.DebugLog;
import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

import app.data.holders.EventBusHolder;
import app.data.holders.PhoneHolder;

class CorporateRideStartedListener implements Emitter.Listener {
    final SocketService service;

    CorporateRideStartedListener(SocketService service) {
        this.service = service;
    }

    @Override
    public void call(Object... args) {
        DebugLog.log("Socket On Ride Started");

        String response = (String) args[0];

        DebugLog.log("Trip Json : " + response);

        service.sessionManager.setRideAccepted(false);
        service.sessionManager.setSearching(false);
        service.sessionManager.setDriverArriving(false);
        service.sessionManager.setOnRide(true);

        PhoneHolder phoneHolder = new PhoneHolder(response);
        EventBusHolder.getBus().post(phoneHolder);

        // Parsing comes after the bus post, so a payload without a Ride object or id still reaches
        // subscribers but skips the stored id and the notification.
        try {
            JSONObject jObjMain = new JSONObject(response);
            JSONObject jsonObject = jObjMain.getJSONObject("Ride");
            String id = jsonObject.getString("id");
            service.sessionManager.setRideId(String.valueOf(id));
            Intent i = new Intent(service.getBaseContext(), CorporateOnRideActivity.class);
            service.notifyRideStarted(response, i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
