/*
 * Handles the end of a corporate ride: resets the ride flags, posts the trip JSON inside an
 * EmailHolder on the event bus, and raises the ride-completed notification with an intent for the
 * corporate payment-info screen.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import com.telteren.bookingnormal.ui.activities.corporate.CorporatePaymentInfoActivity;
import com.telteren.core.utils.DebugLog;
import io.socket.emitter.Emitter;

import app.data.holders.EmailHolder;
import app.data.holders.EventBusHolder;

class CorporateRideEndListener implements Emitter.Listener {
    final SocketService service;

    CorporateRideEndListener(SocketService service) {
        this.service = service;
    }

    @Override
    public void call(Object... args) {
        // Net effect of this block: ride-accepted ends true, while ride-ended, searching, on-ride
        // and driver-arriving all end false, because the later setRideEnded(false) overrides this
        // call.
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

        Intent i = new Intent(service.getBaseContext(), CorporatePaymentInfoActivity.class);
        service.notifyRideCompleted(response, i);
    }
}
