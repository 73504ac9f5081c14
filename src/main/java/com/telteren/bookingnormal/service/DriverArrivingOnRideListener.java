/*
 * Handles a driver-arriving event for a standard ride: sets on-ride and driver-arriving, stores
 * the ride id from the payload when present, and posts an empty KeyHolder on the event bus. It
 * then raises the driver-arriving notification for the on-ride screen and finally passes the raw
 * arguments to stopDemoLocationUpdates with the tag "driverArriving".
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import com.telteren.bookingnormal.ui.activities.OnRideActivity;
import com.telteren.core.utils.DebugLog;
import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

import app.data.holders.EventBusHolder;
import app.data.holders.KeyHolder;

class DriverArrivingOnRideListener implements Emitter.Listener {
    final SocketService service;

    DriverArrivingOnRideListener(SocketService service) {
        this.service = service;
    }

    @Override
    public void call(Object... args) {
        service.sessionManager.setOnRide(true);
        service.sessionManager.setDriverArriving(true);

        // Parse failures are only printed, so a payload without Ride.id leaves the session's ride
        // id unchanged and the remaining steps still run.
        try {
            String response = (String) args[0];
            JSONObject jObjMain = new JSONObject(response);
            JSONObject jsonObject = jObjMain.getJSONObject("Ride");
            String id = jsonObject.getString("id");
            service.sessionManager.setRideId(String.valueOf(id));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        DebugLog.log("Socket On Driver Arriving");

        KeyHolder keyHolder = new KeyHolder("");
        EventBusHolder.getBus().post(keyHolder);

        String response = (String) args[0];

        Intent i = new Intent(service.getBaseContext(), OnRideActivity.class);
        service.notifyDriverArriving(response, i);
        service.stopDemoLocationUpdates(args, "driverArriving");
    }
}
