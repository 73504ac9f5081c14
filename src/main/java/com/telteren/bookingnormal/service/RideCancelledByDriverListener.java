/*
 * Handles a ride cancelled by the driver: clears searching, on-ride and driver-arriving, posts an
 * empty TokenHolder on the event bus, and shows the driver-cancelled notification with an intent
 * for the main screen; the arguments are ignored.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import app.resources.ResourceIds;
import com.telteren.bookingnormal.ui.activities.MainActivity;
import io.socket.emitter.Emitter;

import app.data.holders.EventBusHolder;
import app.data.holders.TokenHolder;

class RideCancelledByDriverListener implements Emitter.Listener {
    final SocketService service;

    RideCancelledByDriverListener(SocketService service) {
        this.service = service;
    }

    @Override
    public void call(Object... args) {
        service.sessionManager.setSearching(false);
        service.sessionManager.setOnRide(false);
        service.sessionManager.setDriverArriving(false);

        TokenHolder tokenHolder = new TokenHolder("");
        EventBusHolder.getBus().post(tokenHolder);

        Intent i = new Intent(service.getBaseContext(), MainActivity.class);
        // CLEAR_TOP finishes the activities above an existing main screen instead of adding
        // another one.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        service.notifyJobCancel(service.getApplicationContext(), service.getString(ResourceIds.ride_cancelled_by_driver), service.getString(ResourceIds.app_name), i);
    }
}
