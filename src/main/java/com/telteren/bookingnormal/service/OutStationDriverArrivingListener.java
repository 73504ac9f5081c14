/*
 * Handles an outstation driver-arriving event: sets on-ride and driver-arriving, posts an empty
 * KeyHolder on the event bus, then raises the driver-arriving notification with an intent for the
 * outstation on-ride screen.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import com.telteren.bookingnormal.ui.activities.outstation.OutStationOnRideActivity;
import com.telteren.core.utils.DebugLog;
import io.socket.emitter.Emitter;

import app.data.holders.EventBusHolder;
import app.data.holders.KeyHolder;

class OutStationDriverArrivingListener implements Emitter.Listener {
    final SocketService service;

    OutStationDriverArrivingListener(SocketService service) {
        this.service = service;
    }

    @Override
    public void call(Object... args) {
        service.sessionManager.setOnRide(true);
        service.sessionManager.setDriverArriving(true);
        DebugLog.log("Socket On Driver Arriving");

        KeyHolder keyHolder = new KeyHolder("");
        EventBusHolder.getBus().post(keyHolder);

        // Must be a String; otherwise a ClassCastException ends the call after the state and bus
        // updates above.
        String response = (String) args[0];

        Intent i = new Intent(service.getBaseContext(), OutStationOnRideActivity.class);
        service.notifyDriverArriving(response, i);
    }
}
