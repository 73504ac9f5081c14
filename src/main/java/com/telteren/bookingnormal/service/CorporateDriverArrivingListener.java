/*
 * Handles a corporate driver-arriving event: sets both on-ride and driver-arriving, posts an empty
 * KeyHolder on the event bus, then raises the driver-arriving notification with an intent for the
 * corporate on-ride screen.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import com.telteren.bookingnormal.ui.activities.corporate.CorporateOnRideActivity;
import com.telteren.core.utils.DebugLog;
import io.socket.emitter.Emitter;

import app.data.holders.EventBusHolder;
import app.data.holders.KeyHolder;

class CorporateDriverArrivingListener implements Emitter.Listener {
    final SocketService service;

    CorporateDriverArrivingListener(SocketService service) {
        this.service = service;
    }

    @Override
    public void call(Object... args) {
        service.sessionManager.setOnRide(true);
        service.sessionManager.setDriverArriving(true);
        DebugLog.log("Socket On Driver Arriving");

        KeyHolder keyHolder = new KeyHolder("");
        EventBusHolder.getBus().post(keyHolder);

        // The payload is passed on without being parsed; a missing or non-String first argument
        // throws here, after the flags and the bus post.
        String response = (String) args[0];

        Intent i = new Intent(service.getBaseContext(), CorporateOnRideActivity.class);
        service.notifyDriverArriving(response, i);
    }
}
