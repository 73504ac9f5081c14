/*
 * Handles an outstation driver-arrived event: sets on-ride, clears driver-arriving, posts an empty
 * UrlHolder on the event bus, then raises the driver-here notification with an intent for the
 * outstation on-ride screen.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import com.telteren.bookingnormal.ui.activities.outstation.OutStationOnRideActivity;
import com.telteren.core.utils.DebugLog;
import io.socket.emitter.Emitter;

import app.data.holders.EventBusHolder;
import app.data.holders.UrlHolder;

class OutStationDriverArrivedListener implements Emitter.Listener {
    final SocketService service;

    OutStationDriverArrivedListener(SocketService service) {
        this.service = service;
    }

    @Override
    public void call(Object... args) {
        service.sessionManager.setOnRide(true);
        service.sessionManager.setDriverArriving(false);
        DebugLog.log("Socket On Driver Arrived");

        UrlHolder urlHolder = new UrlHolder("");
        EventBusHolder.getBus().post(urlHolder);

        // Passed on without parsing; an empty args array or a non-String first argument throws
        // after the flags and the bus post are applied.
        String response = (String) args[0];

        Intent i = new Intent(service.getBaseContext(), OutStationOnRideActivity.class);
        service.notifyDriverHere(response, i);
    }
}
