/*
 * Handles a standard ride end without saving a trip id or acknowledging. It sets the same session
 * flags as RideEndPaymentListener, posts the trip JSON in an EmailHolder and shows a
 * ride-completed notification opening NewPaymentInfoActivity.
 */
package com.telteren.bookingnormal.service;

import android.content.Intent;

import app.data.holders.EmailHolder;
import app.data.holders.EventBusHolder;

import com.telteren.bookingnormal.ui.activities.NewPaymentInfoActivity;
import com.telteren.core.utils.DebugLog;

import io.socket.emitter.Emitter;

class RideEndedListener implements Emitter.Listener
{

    final SocketService service;

    RideEndedListener(SocketService socketService)
    {
        service = socketService;
    }

    @Override
    public void call(Object args[])
    {
        String s;
        Intent intent;
        // The finishing flag is written true and then false, so it ends false. Booking-active ends
        // true, and foreground, driver-inbound and arriving-notice end false.
        service.sessionManager.setRideFinishing(true);
        service.sessionManager.setBookingActive(true);
        service.sessionManager.setAppInForeground(false);
        service.sessionManager.setDriverInbound(false);
        service.sessionManager.setArrivingNotified(false);
        service.sessionManager.setRideFinishing(false);

        DebugLog.log("Socket On Ride End");
        s = (String)args[0];
        DebugLog.log((new StringBuilder()).append("Trip Json : ").append(s).toString());
        EmailHolder emailHolder = new EmailHolder(s);
        EventBusHolder.getBus().post(emailHolder);

        intent = new Intent(service.getBaseContext(), NewPaymentInfoActivity.class);
        service.notifyRideCompleted(s, intent);
    }
}
