/*
 * Handles the end of an outstation ride: resets the ride flags, posts the trip JSON in an
 * EmailHolder on the event bus, and raises the ride-completed notification for the outstation
 * payment-info screen.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import com.telteren.bookingnormal.ui.activities.outstation.OutStationPaymentInfoActivity;
import com.telteren.core.utils.DebugLog;
import io.socket.emitter.Emitter;

import app.data.holders.EmailHolder;
import app.data.holders.EventBusHolder;

class OutStationRideEndListener implements Emitter.Listener {
    final SocketService service;

    OutStationRideEndListener(SocketService service) {
        this.service = service;
    }

    @Override
    public void call(Object... args) {
        // Once this block runs, ride-accepted is true while ride-ended, searching, on-ride and
        // driver-arriving are all false, because setRideEnded(false) below replaces this call's
        // value.
        service.sessionManager.setRideEnded(true);
        service.sessionManager.setRideAccepted(true);

        service.sessionManager.setSearching(false);
        service.sessionManager.setOnRide(false);
        service.sessionManager.setDriverArriving(false);
        service.sessionManager.setRideEnded(false);

        DebugLog.log("Socket On Ride End");

        String response = (String) args[0];

        DebugLog.log("Trip Json : " + response);

        EmailHolder emailHolder = new EmailHolder(response);
        EventBusHolder.getBus().post(emailHolder);

        Intent i = new Intent(service.getBaseContext(), OutStationPaymentInfoActivity.class);
        service.notifyRideCompleted(response, i);
    }
}
