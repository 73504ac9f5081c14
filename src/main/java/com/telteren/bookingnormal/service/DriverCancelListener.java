/*
 * Handles a driver cancelling the ride: first passes the raw arguments to stopDemoLocationUpdates,
 * then clears the searching, on-ride and driver-arriving flags, posts an empty TokenHolder on the
 * event bus, and shows a cancellation notification with an intent for the main screen.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import app.resources.ResourceIds;
import com.telteren.bookingnormal.ui.activities.MainActivity;
import io.socket.emitter.Emitter;

import app.data.holders.EventBusHolder;
import app.data.holders.TokenHolder;

class DriverCancelListener implements Emitter.Listener {
    final SocketService service;

    DriverCancelListener(SocketService service) {
        this.service = service;
    }

    @Override
    public void call(Object... args) {
        service.stopDemoLocationUpdates(args, "cancelByDriver");
        service.sessionManager.setSearching(false);
        service.sessionManager.setOnRide(false);
        service.sessionManager.setDriverArriving(false);

        TokenHolder tokenHolder = new TokenHolder("");
        EventBusHolder.getBus().post(tokenHolder);

        Intent i = new Intent(service.getBaseContext(), MainActivity.class);
        // Reuses an existing main screen, finishing the activities above it.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        service.notifyJobCancel(service.getApplicationContext(), service.getString(ResourceIds.ride_cancelled_by_driver), service.getString(ResourceIds.app_name), i);
    }
}
