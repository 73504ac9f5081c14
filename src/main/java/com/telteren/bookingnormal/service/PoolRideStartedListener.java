/*
 * Handles a pool ride start. It logs the payload, clears the booking-active, foreground and
 * arriving-notice flags, posts the payload in a PhoneHolder and shows a ride-started notification
 * opening PoolOnRideActivity. No trip id is saved and no acknowledgement is sent.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import app.data.holders.EventBusHolder;
import app.data.holders.PhoneHolder;

import com.telteren.bookingnormal.ui.activities.pool.PoolOnRideActivity;
import com.telteren.core.utils.DebugLog;

import io.socket.emitter.Emitter;

class PoolRideStartedListener implements Emitter.Listener {

    final SocketService service;

    PoolRideStartedListener(SocketService socketService) {
        this.service = socketService;
    }

    @Override
    public void call(Object... args) {

        DebugLog.log("Socket On Ride Started");
        final String tripJson = (String) args[0];
        DebugLog.log("Trip Json : " + tripJson);

        service.sessionManager.setBookingActive(false);
        service.sessionManager.setAppInForeground(false);
        service.sessionManager.setArrivingNotified(false);

        // Unlike the empty holders in other listeners, this one carries the full trip JSON.
        final PhoneHolder phoneHolder = new PhoneHolder(tripJson);
        EventBusHolder.getBus().post(phoneHolder);

        final Intent intent = new Intent(service.getBaseContext(), PoolOnRideActivity.class);
        service.notifyRideStarted(tripJson, intent);
    }
}
