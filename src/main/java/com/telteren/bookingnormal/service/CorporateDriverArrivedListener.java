/*
 * Handles a corporate driver-arrived event: sets on-ride, clears driver-arriving, posts an empty
 * UrlHolder on the event bus, then raises the driver-here notification with an intent for the
 * corporate on-ride screen.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import com.telteren.bookingnormal.ui.activities.corporate.CorporateOnRideActivity;
import com.telteren.core.utils.DebugLog;
import io.socket.emitter.Emitter;

import app.data.holders.EventBusHolder;
import app.data.holders.UrlHolder;

class CorporateDriverArrivedListener implements Emitter.Listener {
    final SocketService service;

    CorporateDriverArrivedListener(SocketService service) {
        this.service = service;
    }

    @Override
    public void call(Object... args) {
        service.sessionManager.setOnRide(true);
        service.sessionManager.setDriverArriving(false);
        DebugLog.log("Socket On Driver Arrived");

        UrlHolder urlHolder = new UrlHolder("");
        EventBusHolder.getBus().post(urlHolder);

        // Throws if args is empty or its first item is not a String, and by then the state changes
        // above are already applied.
        String response = (String) args[0];

        Intent i = new Intent(service.getBaseContext(), CorporateOnRideActivity.class);
        service.notifyDriverHere(response, i);
    }
}
