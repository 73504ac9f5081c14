/*
 * Rental counterpart of DriverArrivedListener: it marks the driver inbound, resets the arriving
 * notice, posts an empty UrlHolder and shows an arrival notification opening RentalOnRideActivity
 * with the raw payload. It saves no trip id and sends no acknowledgement.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import app.data.holders.EventBusHolder;
import app.data.holders.UrlHolder;

import com.telteren.bookingnormal.ui.activities.rental.RentalOnRideActivity;
import com.telteren.core.utils.DebugLog;

import io.socket.emitter.Emitter;

class RentalDriverArrivedListener implements Emitter.Listener {

    final SocketService service;

    RentalDriverArrivedListener(SocketService socketService) {
        this.service = socketService;
    }

    @Override
    public void call(Object... args) {

        service.sessionManager.setDriverInbound(true);
        service.sessionManager.setArrivingNotified(false);

        DebugLog.log("Socket On Driver Arrived");
        final UrlHolder fragmentNotifyEvent = new UrlHolder("");
        EventBusHolder.getBus().post(fragmentNotifyEvent);

        // A non-String first argument throws here, after the flags and event have already been
        // applied.
        final String tripJson = (String) args[0];
        final Intent intent = new Intent(service.getBaseContext(), RentalOnRideActivity.class);
        service.notifyDriverHere(tripJson, intent);
    }
}
