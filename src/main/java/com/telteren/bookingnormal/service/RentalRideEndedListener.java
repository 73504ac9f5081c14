/*
 * Handles the end of a rental ride. It updates the session flags, posts the trip JSON in an
 * EmailHolder on the shared event bus and shows a ride-completed notification that opens
 * RentalPaymentInfoActivity. It saves no trip id and sends no acknowledgement.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import app.data.holders.EmailHolder;
import app.data.holders.EventBusHolder;

import com.telteren.bookingnormal.ui.activities.rental.RentalPaymentInfoActivity;
import com.telteren.core.utils.DebugLog;

import io.socket.emitter.Emitter;

class RentalRideEndedListener implements Emitter.Listener {

    final SocketService service;

    RentalRideEndedListener(SocketService SocketService) {
        this.service = SocketService;
    }

    @Override
    public void call(Object... args) {
        // Ride-finishing is written true here and false at the end of this block, so its stored
        // value afterwards is false. Booking-active ends true, while foreground, driver-inbound
        // and arriving-notice end false.
        service.sessionManager.setRideFinishing(true);
        service.sessionManager.setBookingActive(true);
        service.sessionManager.setAppInForeground(false);
        service.sessionManager.setDriverInbound(false);
        service.sessionManager.setArrivingNotified(false);
        service.sessionManager.setRideFinishing(false);

        DebugLog.log("Socket On Ride End");
        final String tripJson = (String) args[0];
        DebugLog.log("Trip Json : " + tripJson);
        final EmailHolder emailHolder = new EmailHolder(tripJson);
        EventBusHolder.getBus().post(emailHolder);

        final Intent intent = new Intent(service.getBaseContext(), RentalPaymentInfoActivity.class);
        service.notifyRideCompleted(tripJson, intent);
    }
}
